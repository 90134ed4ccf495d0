package infodetail

import androidx.lifecycle.ViewModel

/** The article screen's state: which article it shows (0 blood pressure, 1 blood sugar, 2 heart rate, else BMI). */
class InfoDetailViewModel : ViewModel() {
    /**
     * It starts at 0, the blood pressure article, until the screen sets it.
     */
    var type: Int = 0
}
