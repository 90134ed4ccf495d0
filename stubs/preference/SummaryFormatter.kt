// Stand-in for androidx.preference's Preference.SummaryProvider under a renamed name.
package preference

import androidx.preference.Preference

interface SummaryFormatter {
    fun provideSummary(preference: Preference): CharSequence?
}
