// Stand-in for a shrunk Glide marker interface (not served under this name).
package com.bumptech.glide.manager

interface f_2
