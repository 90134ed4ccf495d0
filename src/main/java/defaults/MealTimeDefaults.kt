package defaults

/** What the meal-time menu does when it closes and the caller asked for nothing. */
object MealTimeDefaults {
    /**
     * One shared empty action; mealTimes refers to this same instance.
     */
    @JvmField
    val NO_OP: () -> Unit = {}

    /** The blood sugar add screen's close action for the menu: nothing. */
    @JvmField
    val mealTimes: () -> Unit = NO_OP
}
