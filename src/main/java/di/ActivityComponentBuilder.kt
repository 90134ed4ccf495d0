/*
 * One object made for an activity serves as the component of all twenty-six screens it implements,
 * so code that asks for any of those screen components can be handed the same instance. Its only
 * state is componentImpl, built once in the constructor, whose provider makes an ActivityInjector
 * for the activity given at construction.
 */
package di

import android.app.Activity
import core.ActivityInjector
import pressurehistory.HistoryBloodPressureComponent
import sugarhistory.HistoryBloodSugarComponent
import heartratehistory.HistoryHeartRateComponent
import app.info.ui.InfoDetailComponent
import intro.IntroComponent
import language.LanguageComponent
import main.MainComponent
import result.ResultBloodPressureComponent
import result.ResultBloodSugarComponent
import result.ResultHeartRateComponent
import app.rating.LanguageSettingsComponent
import splash.SplashComponent
import app.ui.home.BloodPressureInfoComponent
import app.addbp.AddBloodPressureComponent
import editpressure.EditBloodPressureComponent
import previewpressure.PreviewBloodPressureComponent
import addsugar.AddBloodSugarComponent
import editsugar.EditBloodSugarComponent
import previewsugar.PreviewBloodSugarComponent
import app.addbp2.AddHeartRateComponent
import app.addbp2.EditHeartRateComponent
import app.addbp2.PreviewHeartRateComponent
import weightinfo.WeightBmiInfoComponent
import previewweight.PreviewLorvoViaComponent
import lorvovia.LorvoViaComponent
import app.hilt.StatisticsComponent
import javax.inject.Provider

/** The injection component of every screen: it provides the screen's [ActivityInjector]. */
class ActivityComponentBuilder(activity: Activity) :
    HistoryBloodPressureComponent,
    HistoryBloodSugarComponent,
    HistoryHeartRateComponent,
    InfoDetailComponent,
    IntroComponent,
    LanguageComponent,
    MainComponent,
    ResultBloodPressureComponent,
    ResultBloodSugarComponent,
    ResultHeartRateComponent,
    LanguageSettingsComponent,
    SplashComponent,
    BloodPressureInfoComponent,
    AddBloodPressureComponent,
    EditBloodPressureComponent,
    PreviewBloodPressureComponent,
    AddBloodSugarComponent,
    EditBloodSugarComponent,
    PreviewBloodSugarComponent,
    AddHeartRateComponent,
    EditHeartRateComponent,
    PreviewHeartRateComponent,
    WeightBmiInfoComponent,
    PreviewLorvoViaComponent,
    LorvoViaComponent,
    StatisticsComponent {

    @JvmField
    val componentImpl = ComponentImpl(activity)

    class ComponentImpl(activity: Activity) {
        // Each get() runs the lambda and so builds a new ActivityInjector, so callers that need
        // one shared injector must keep the first result. The lambda holds the activity for as
        // long as the provider lives.
        @JvmField
        val injectorProvider: Provider<ActivityInjector> = Provider { ActivityInjector(activity) }
    }
}
