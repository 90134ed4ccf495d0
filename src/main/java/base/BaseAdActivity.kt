package base

import views.RootBinding

/** Base of the heart rate preview screen. */
abstract class BaseAdActivity<VB : RootBinding> : BaseTrackerActivity<VB>()
