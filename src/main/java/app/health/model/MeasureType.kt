package app.health.model

/** What a reading measures. */
enum class MeasureType { BLOOD_PRESSURE, BLOOD_SUGAR, HEART_RATE, BMI }
