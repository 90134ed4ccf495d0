package app.health.model

/** What a reading measures. */
enum class MeasureType { BloodPressure, BloodSugar, HeartRate, Bmi }
