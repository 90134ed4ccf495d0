/*
 * Pairs one status row's binding with the adapter whose selected id each bind reads.
 */
package app.addbp

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ItemStatusBinding

class StatusViewHolder(
    val adapter: StatusAdapter,
    val binding: ItemStatusBinding
) : RecyclerView.ViewHolder(binding.root)
