package app.hilt

import base.BaseTrackerActivity
import views.RootBinding

/** Base of the blood sugar add and edit screens. */
abstract class BaseNativeAdsActivity<VB : RootBinding> : BaseTrackerActivity<VB>()
