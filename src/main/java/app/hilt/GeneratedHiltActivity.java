/*
 * Provides the common base for the app's activities, where each subclass passes an integer id that
 * picks its branch in every switch. The constructor stores the id and a lock, then registers a
 * context listener with a code derived from the id. getComponentManager lazily creates one b_2 per
 * instance under double-checked locking on lock, generatedComponent reads b() from it, and
 * injectActivity casts that result to the id's component type and copies its injector into the
 * matching subclass, at most once per instance through the injected flag. c() passes the
 * superclass ViewModel factory through ViewModelFactories.
 */
package app.hilt;

import androidx.lifecycle.ViewModelProvider;

import com.solvatra.bloodtracker.bptracker.ui.history.StatisticsActivity;
import com.solvatra.bloodtracker.bptracker.ui.history.blood_pressure.HistoryBloodPressureActivity;
import com.solvatra.bloodtracker.bptracker.ui.history.blood_sugar.HistoryBloodSugarActivity;
import com.solvatra.bloodtracker.bptracker.ui.history.heart_rate.HistoryHeartRateActivity;
import com.solvatra.bloodtracker.bptracker.ui.info.InfoDetailActivity;
import com.solvatra.bloodtracker.bptracker.ui.intro.IntroActivity;
import com.solvatra.bloodtracker.bptracker.ui.language.LanguageActivity;
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity;
import com.solvatra.bloodtracker.bptracker.ui.result.ResultBloodPressureActivity;
import com.solvatra.bloodtracker.bptracker.ui.result.ResultBloodSugarActivity;
import com.solvatra.bloodtracker.bptracker.ui.result.ResultHeartRateActivity;
import com.solvatra.bloodtracker.bptracker.ui.setting.LanguageSettingsActivity;
import com.solvatra.bloodtracker.bptracker.ui.splash.SplashActivity;
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.BloodPressureInfoActivity;
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.add_bp.AddBloodPressureActivity;
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.edit.EditBloodPressureActivity;
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.preview.PreviewBloodPressureActivity;
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.add.AddBloodSugarActivity;
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.edit.EditBloodSugarActivity;
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.preview.PreviewBloodSugarActivity;
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.AddHeartRateActivity;
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.EditHeartRateActivity;
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.PreviewHeartRateActivity;
import com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.info.LorvoViaInfoActivity;
import com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.preview.PreviewLorvoViaActivity;
import com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.weight_bmi.LorvoViaActivity;

import pressurehistory.HistoryBloodPressureComponent;
import sugarhistory.HistoryBloodSugarComponent;
import heartratehistory.HistoryHeartRateComponent;
import app.info.ui.InfoDetailComponent;
import intro.IntroComponent;
import language.LanguageComponent;
import main.MainComponent;
import result.ResultBloodPressureComponent;
import result.ResultBloodSugarComponent;
import result.ResultHeartRateComponent;
import app.rating.LanguageSettingsComponent;
import splash.SplashComponent;
import app.ui.home.BloodPressureInfoComponent;
import app.addbp.AddBloodPressureComponent;
import editpressure.EditBloodPressureComponent;
import previewpressure.PreviewBloodPressureComponent;
import addsugar.AddBloodSugarComponent;
import editsugar.EditBloodSugarComponent;
import previewsugar.PreviewBloodSugarComponent;
import app.addbp2.AddHeartRateComponent;
import app.addbp2.EditHeartRateComponent;
import app.addbp2.PreviewHeartRateComponent;
import weightinfo.WeightBmiInfoComponent;
import previewweight.PreviewLorvoViaComponent;
import lorvovia.LorvoViaComponent;

import dagger.hilt.android.internal.managers.b_2;
import viewmodel.ViewModelFactories;
import util.StringUtils;
import di.ActivityComponentBuilder;
import base.BaseTrackerActivity;
import core.ActivityInjector;
import components.ComponentHolder;

/**
 * Abstract, so only subclasses are built, and each must pass the id that injectActivity pairs with
 * its own class. New ids fall to the default branches unless registerContextListener and
 * injectActivity gain cases for them; the other four switches give every id the same result.
 */
public abstract class GeneratedHiltActivity<VB extends views.RootBinding> extends BaseTrackerActivity<VB> implements ComponentHolder {
    /**
     * Monitor for the creation of componentManager and for nothing else in this class; it is
     * assigned before registerContextListener runs, so it already exists if that call leads back
     * into getComponentManager.
     */
    public final Object lock;
    /**
     * Fixed at construction; ids 0 to 24 each name one activity, and any other value, including
     * negatives, falls to the default branches, which treat the instance as LorvoViaActivity.
     */
    public final int componentId;
    /**
     * Null until the first getComponentManager call and written only inside synchronized (lock);
     * volatile lets the unlocked null checks see a fully built object once another thread has
     * stored it.
     */
    public volatile b_2 componentManager;
    /**
     * Starts false; injectActivity sets it before doing any other work, which limits each instance
     * to one injection attempt.
     */
    public boolean injected;

    /**
     * Order matters here: componentId is set before registerContextListener reads it, since an
     * unset int field reads as 0 and would register code 1, the code of id 0, for every subclass.
     */
    public GeneratedHiltActivity(int id) {
        super();
        this.componentId = id;
        // Created per instance, so two different activities never contend for the same monitor.
        this.lock = new Object();
        this.injected = false;
        // Runs while the subclass's own fields still hold their default values, because Java
        // finishes this constructor before running the subclass's field initializers, and this is
        // handed out in that state.
        registerContextListener();
    }

    /**
     * Returns the single componentManager, creating it on first use: the unlocked check skips the
     * monitor once the field is set, and the re-check under lock keeps two threads that both saw
     * null from building two managers. getComponentManager calls this only for id 4,
     * InfoDetailActivity.
     */
    private final b_2 lazyComponentManagerE() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Same check, lock and re-check as lazyComponentManagerE, reached only for id 5,
     * IntroActivity; because componentId is final, an instance only ever uses one of these lazy
     * methods.
     */
    private final b_2 lazyComponentManagerF() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for id 6, LanguageActivity, sharing the componentManager field and the lock
     * with every other branch.
     */
    private final b_2 lazyComponentManagerG() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for id 7, MainActivity; the first call builds the manager through
     * createComponentManager and later calls return it without taking the lock.
     */
    private final b_2 lazyComponentManagerH() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for id 8, ResultBloodPressureActivity, using the same double-checked pattern
     * on lock.
     */
    private final b_2 lazyComponentManagerI() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for id 9, ResultBloodSugarActivity; the outer null check avoids locking on the
     * common path and the inner one stops a second build after a thread waited on the lock.
     */
    private final b_2 lazyComponentManagerJ() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for id 10, ResultHeartRateActivity, behaving exactly like the other lazy
     * methods.
     */
    private final b_2 lazyComponentManagerK() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for id 11, LanguageSettingsActivity, the last id whose listener code is
     * componentId plus one.
     */
    private final b_2 lazyComponentManagerL() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for id 12, SplashActivity, the first id whose listener code is componentId
     * plus two.
     */
    private final b_2 lazyComponentManagerM() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for id 13, BloodPressureInfoActivity; once a manager is stored it is returned
     * without locking.
     */
    private final b_2 lazyComponentManagerN() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for id 14, AddBloodPressureActivity, through the shared lock and field.
     */
    private final b_2 lazyComponentManagerO() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for id 15, EditBloodPressureActivity; the manager built here is the one
     * generatedComponent later reads during injection.
     */
    private final b_2 lazyComponentManagerP() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for id 16, PreviewBloodPressureActivity; createComponentManager runs here only
     * when the field is still null after the lock is taken.
     */
    private final b_2 lazyComponentManagerQ() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for id 17, AddBloodSugarActivity, using the same field, lock and double check.
     */
    private final b_2 lazyComponentManagerR() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for id 18, EditBloodSugarActivity, identical in effect to the other lazy
     * methods.
     */
    private final b_2 lazyComponentManagerS() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for id 19, PreviewBloodSugarActivity, with the unlocked read first and the
     * locked re-check second.
     */
    private final b_2 lazyComponentManagerT() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for id 20, AddHeartRateActivity, the first of the three heart rate entry ids.
     */
    private final b_2 lazyComponentManagerU() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for id 21, EditHeartRateActivity, through the shared componentManager field.
     */
    private final b_2 lazyComponentManagerV() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for id 22, PreviewHeartRateActivity, through the shared componentManager
     * field.
     */
    private final b_2 lazyComponentManagerW() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for id 23, LorvoViaInfoActivity, whose component type in injectActivity is
     * WeightBmiInfoComponent.
     */
    private final b_2 lazyComponentManagerX() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for id 24, PreviewLorvoViaActivity, the highest id with its own case in every
     * switch.
     */
    private final b_2 lazyComponentManagerY() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy creation for the default branch, meaning ids 25 and above and negative ids, which
     * injectActivity treats as LorvoViaActivity.
     */
    private final b_2 lazyComponentManagerZ() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Passes StringUtils.registerListener this activity and a code that is componentId plus one
     * for ids 0 to 11 and componentId plus two for ids 12 to 24, with 27 for every other id. For
     * example MainActivity's id 7 registers 8, SplashActivity's id 12 registers 14, and
     * PreviewLorvoViaActivity's id 24 registers 26, so the codes run 1 to 12 and then 14 to 27. It
     * is public, so a call outside the constructor registers again with the same code.
     */
    public final void registerContextListener() {
        switch (componentId) {
            case 0:
                StringUtils.registerListener(this, 1);
                break;
            case 1:
                StringUtils.registerListener(this, 2);
                break;
            case 2:
                StringUtils.registerListener(this, 3);
                break;
            case 3:
                StringUtils.registerListener(this, 4);
                break;
            case 4:
                StringUtils.registerListener(this, 5);
                break;
            case 5:
                StringUtils.registerListener(this, 6);
                break;
            case 6:
                StringUtils.registerListener(this, 7);
                break;
            case 7:
                StringUtils.registerListener(this, 8);
                break;
            case 8:
                StringUtils.registerListener(this, 9);
                break;
            case 9:
                StringUtils.registerListener(this, 10);
                break;
            case 10:
                StringUtils.registerListener(this, 11);
                break;
            case 11:
                StringUtils.registerListener(this, 12);
                break;
            // From this id on the code is componentId plus two, so id 12 gives 14 rather than 13.
            case 12:
                StringUtils.registerListener(this, 14);
                break;
            case 13:
                StringUtils.registerListener(this, 15);
                break;
            case 14:
                StringUtils.registerListener(this, 16);
                break;
            case 15:
                StringUtils.registerListener(this, 17);
                break;
            case 16:
                StringUtils.registerListener(this, 18);
                break;
            case 17:
                StringUtils.registerListener(this, 19);
                break;
            case 18:
                StringUtils.registerListener(this, 20);
                break;
            case 19:
                StringUtils.registerListener(this, 21);
                break;
            case 20:
                StringUtils.registerListener(this, 22);
                break;
            case 21:
                StringUtils.registerListener(this, 23);
                break;
            case 22:
                StringUtils.registerListener(this, 24);
                break;
            case 23:
                StringUtils.registerListener(this, 25);
                break;
            case 24:
                StringUtils.registerListener(this, 26);
                break;
            // Ids 25 and up and negative ids, the cases injectActivity treats as LorvoViaActivity,
            // all register 27.
            default:
                StringUtils.registerListener(this, 27);
                break;
        }
    }

    /**
     * Returns the instance's componentManager, creating it on first use; the id only selects which
     * copy of the double-checked creation runs, and every branch reads and writes the same field,
     * so nothing in this class replaces a manager once stored.
     */
    public final b_2 getComponentManager() {
        switch (componentId) {
            case 0:
                // Unlocked read first so later calls skip the monitor; the re-check inside the
                // lock covers a thread that lost the race while waiting for it.
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            // createComponentManager is public, but here it is reached only while
                            // holding lock.
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 1:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 2:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 3:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 4:
                // Ids 4 and above delegate to one lazy method each instead of repeating the inline
                // pattern used for ids 0 to 3; the result is the same shared field.
                return lazyComponentManagerE();
            case 5:
                return lazyComponentManagerF();
            case 6:
                return lazyComponentManagerG();
            case 7:
                return lazyComponentManagerH();
            case 8:
                return lazyComponentManagerI();
            case 9:
                return lazyComponentManagerJ();
            case 10:
                return lazyComponentManagerK();
            case 11:
                return lazyComponentManagerL();
            case 12:
                return lazyComponentManagerM();
            case 13:
                return lazyComponentManagerN();
            case 14:
                return lazyComponentManagerO();
            case 15:
                return lazyComponentManagerP();
            case 16:
                return lazyComponentManagerQ();
            case 17:
                return lazyComponentManagerR();
            case 18:
                return lazyComponentManagerS();
            case 19:
                return lazyComponentManagerT();
            case 20:
                return lazyComponentManagerU();
            case 21:
                return lazyComponentManagerV();
            case 22:
                return lazyComponentManagerW();
            case 23:
                return lazyComponentManagerX();
            case 24:
                return lazyComponentManagerY();
            default:
                // The default covers ids 25 and up and negatives, matching the LorvoViaActivity
                // branch of injectActivity.
                return lazyComponentManagerZ();
        }
    }

    /**
     * Every branch builds a new b_2 from this activity, so the id does not change what is built.
     * Being public, a direct call creates a separate b_2 that is never stored in componentManager;
     * getComponentManager is the path that caches one.
     */
    public final b_2 createComponentManager() {
        switch (componentId) {
            case 0:
                return new b_2(this);
            case 1:
                return new b_2(this);
            case 2:
                return new b_2(this);
            case 3:
                return new b_2(this);
            case 4:
                return new b_2(this);
            case 5:
                return new b_2(this);
            case 6:
                return new b_2(this);
            case 7:
                return new b_2(this);
            case 8:
                return new b_2(this);
            case 9:
                return new b_2(this);
            case 10:
                return new b_2(this);
            case 11:
                return new b_2(this);
            case 12:
                return new b_2(this);
            case 13:
                return new b_2(this);
            case 14:
                return new b_2(this);
            case 15:
                return new b_2(this);
            case 16:
                return new b_2(this);
            case 17:
                return new b_2(this);
            case 18:
                return new b_2(this);
            case 19:
                return new b_2(this);
            case 20:
                return new b_2(this);
            case 21:
                return new b_2(this);
            case 22:
                return new b_2(this);
            case 23:
                return new b_2(this);
            case 24:
                return new b_2(this);
            // The default branch also builds a b_2 from this, so ids beyond 24 get a manager just
            // like the listed ones.
            default:
                return new b_2(this);
        }
    }

    /**
     * Returns getComponentManager().b() for every id, so the first call here can trigger the lazy
     * creation of componentManager; injectActivity reaches it only on its first run per instance.
     */
    @Override
    public final Object generatedComponent() {
        // All 26 branches make the same call, so the component's type depends only on what the
        // manager returns, and injectActivity casts it per id.
        switch (componentId) {
            case 0:
                return getComponentManager().b();
            case 1:
                return getComponentManager().b();
            case 2:
                return getComponentManager().b();
            case 3:
                return getComponentManager().b();
            case 4:
                return getComponentManager().b();
            case 5:
                return getComponentManager().b();
            case 6:
                return getComponentManager().b();
            case 7:
                return getComponentManager().b();
            case 8:
                return getComponentManager().b();
            case 9:
                return getComponentManager().b();
            case 10:
                return getComponentManager().b();
            case 11:
                return getComponentManager().b();
            case 12:
                return getComponentManager().b();
            case 13:
                return getComponentManager().b();
            case 14:
                return getComponentManager().b();
            case 15:
                return getComponentManager().b();
            case 16:
                return getComponentManager().b();
            case 17:
                return getComponentManager().b();
            case 18:
                return getComponentManager().b();
            case 19:
                return getComponentManager().b();
            case 20:
                return getComponentManager().b();
            case 21:
                return getComponentManager().b();
            case 22:
                return getComponentManager().b();
            case 23:
                return getComponentManager().b();
            case 24:
                return getComponentManager().b();
            default:
                return getComponentManager().b();
        }
    }

    /**
     * For the instance's id, casts the result of generatedComponent to that id's component type,
     * reads componentImpl.injectorProvider through ActivityComponentBuilder, and stores the
     * provided ActivityInjector in the matching subclass's injector field. The id must agree with
     * the runtime class: an IntroActivity built with id 7 would fail the cast to MainActivity with
     * a ClassCastException. Calls after the first do nothing.
     */
    public final void injectActivity() {
        switch (componentId) {
            case 0:
                // injected is set before generatedComponent runs, so if the lookup or a cast
                // throws, later calls skip this branch and the injector stays unset.
                if (!injected) {
                    injected = true;
                    // Both casts in this branch must match the component that was built and the
                    // activity's class, or a ClassCastException ends injection; every case below
                    // repeats this shape with its own pair.
                    StatisticsComponent component = (StatisticsComponent) generatedComponent();
                    ((StatisticsActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    HistoryBloodPressureComponent component = (HistoryBloodPressureComponent) generatedComponent();
                    ((HistoryBloodPressureActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    HistoryBloodSugarComponent component = (HistoryBloodSugarComponent) generatedComponent();
                    ((HistoryBloodSugarActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 3:
                if (!injected) {
                    injected = true;
                    HistoryHeartRateComponent component = (HistoryHeartRateComponent) generatedComponent();
                    ((HistoryHeartRateActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 4:
                if (!injected) {
                    injected = true;
                    InfoDetailComponent component = (InfoDetailComponent) generatedComponent();
                    ((InfoDetailActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 5:
                if (!injected) {
                    injected = true;
                    IntroComponent component = (IntroComponent) generatedComponent();
                    ((IntroActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 6:
                if (!injected) {
                    injected = true;
                    LanguageComponent component = (LanguageComponent) generatedComponent();
                    ((LanguageActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 7:
                if (!injected) {
                    injected = true;
                    MainComponent component = (MainComponent) generatedComponent();
                    ((MainActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 8:
                if (!injected) {
                    injected = true;
                    ResultBloodPressureComponent component = (ResultBloodPressureComponent) generatedComponent();
                    ((ResultBloodPressureActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 9:
                if (!injected) {
                    injected = true;
                    ResultBloodSugarComponent component = (ResultBloodSugarComponent) generatedComponent();
                    ((ResultBloodSugarActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 10:
                if (!injected) {
                    injected = true;
                    ResultHeartRateComponent component = (ResultHeartRateComponent) generatedComponent();
                    ((ResultHeartRateActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 11:
                if (!injected) {
                    injected = true;
                    LanguageSettingsComponent component = (LanguageSettingsComponent) generatedComponent();
                    ((LanguageSettingsActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 12:
                if (!injected) {
                    injected = true;
                    SplashComponent component = (SplashComponent) generatedComponent();
                    ((SplashActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 13:
                if (!injected) {
                    injected = true;
                    BloodPressureInfoComponent component = (BloodPressureInfoComponent) generatedComponent();
                    ((BloodPressureInfoActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 14:
                if (!injected) {
                    injected = true;
                    AddBloodPressureComponent component = (AddBloodPressureComponent) generatedComponent();
                    ((AddBloodPressureActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 15:
                if (!injected) {
                    injected = true;
                    EditBloodPressureComponent component = (EditBloodPressureComponent) generatedComponent();
                    ((EditBloodPressureActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 16:
                if (!injected) {
                    injected = true;
                    PreviewBloodPressureComponent component = (PreviewBloodPressureComponent) generatedComponent();
                    ((PreviewBloodPressureActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 17:
                if (!injected) {
                    injected = true;
                    AddBloodSugarComponent component = (AddBloodSugarComponent) generatedComponent();
                    ((AddBloodSugarActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 18:
                if (!injected) {
                    injected = true;
                    EditBloodSugarComponent component = (EditBloodSugarComponent) generatedComponent();
                    ((EditBloodSugarActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 19:
                if (!injected) {
                    injected = true;
                    PreviewBloodSugarComponent component = (PreviewBloodSugarComponent) generatedComponent();
                    ((PreviewBloodSugarActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 20:
                if (!injected) {
                    injected = true;
                    AddHeartRateComponent component = (AddHeartRateComponent) generatedComponent();
                    ((AddHeartRateActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 21:
                if (!injected) {
                    injected = true;
                    EditHeartRateComponent component = (EditHeartRateComponent) generatedComponent();
                    ((EditHeartRateActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 22:
                if (!injected) {
                    injected = true;
                    PreviewHeartRateComponent component = (PreviewHeartRateComponent) generatedComponent();
                    ((PreviewHeartRateActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 23:
                if (!injected) {
                    injected = true;
                    // Id 23 pairs WeightBmiInfoComponent with LorvoViaInfoActivity, so this
                    // component name does not follow the activity name as the other cases do.
                    WeightBmiInfoComponent component = (WeightBmiInfoComponent) generatedComponent();
                    ((LorvoViaInfoActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            case 24:
                if (!injected) {
                    injected = true;
                    PreviewLorvoViaComponent component = (PreviewLorvoViaComponent) generatedComponent();
                    ((PreviewLorvoViaActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
            // Reached for id 25 and above and for negative ids, so any such instance must be a
            // LorvoViaActivity or the cast fails.
            default:
                if (!injected) {
                    injected = true;
                    LorvoViaComponent component = (LorvoViaComponent) generatedComponent();
                    ((LorvoViaActivity) (Object) this).injector = (ActivityInjector) ((ActivityComponentBuilder) component).componentImpl.injectorProvider.get();
                }
                break;
        }
    }

    /**
     * Every id takes the superclass factory from super.c() and hands it, with this activity, to
     * ViewModelFactories.getActivityFactory, returning what that produces; super.c() is evaluated
     * on each call and nothing is cached here.
     */
    @Override
    public final ViewModelProvider.Factory c() {
        switch (componentId) {
            case 0:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 1:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 2:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 3:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 4:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 5:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 6:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 7:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 8:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 9:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 10:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 11:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 12:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 13:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 14:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 15:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 16:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 17:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 18:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 19:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 20:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 21:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 22:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 23:
                return ViewModelFactories.getActivityFactory(this, super.c());
            case 24:
                return ViewModelFactories.getActivityFactory(this, super.c());
            default:
                return ViewModelFactories.getActivityFactory(this, super.c());
        }
    }
}
