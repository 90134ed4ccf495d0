package core

import android.app.Application

/** The app's base Application; the app class does its set-up in onCreate. */
open class BaseApplication : Application()
