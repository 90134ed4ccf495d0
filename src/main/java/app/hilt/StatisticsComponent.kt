package app.hilt

/** The injection component of the Statistics screen. */
interface StatisticsComponent
