package main

/** The injection component of the Main screen. */
interface MainComponent
