/*
 * Builds, in one constructor, a graph of providers from the parent component's bindings, a request
 * module and an ad module, and exposes two results. Field a is a provider built from parent.q that
 * the signal collector also takes. Field b is the AdBinding that joins the loading pipeline, a
 * request signal, the renderer c50 and the ad listener set. Locals are created in dependency order
 * because each is passed into later constructors. Many parent fields are read more than once, so
 * one parent binding can feed several branches.
 */
package com.google.android.gms.internal.ads;

import collectors.CollectorDefaults;
import common.CommonBinding;
import defaults.DefaultBinding;
import extras.ExtraCollectors;
import java.util.List;
import listeners.ListenerBinding;
import module.AdBinding;
import module.CombinedBinding;
import module.RequestModule;
import module.RequestModuleBinding;
import module.SignalBinding;
import shared.SharedFactories;

public final class o00 {
    /**
     * Built from parent.q through ts0 and assigned before bs0 is constructed, since bs0 takes
     * this.a as its third argument.
     */
    public final tm1 a;

    /**
     * Final product of the constructor, assigned last because all four of its inputs must already
     * exist.
     */
    public final tm1 b;

    /**
     * Every parent field read below is passed straight into provider constructors, so parent must
     * have them set before this runs.
     */
    public o00(a00 parent, RequestModule requestModule, f50 adModule) {
        iz baseContext = parent.h;
        // contextState wraps parent.h and is shared by the loader below and by c50 near the end.
        kg0 contextState = new kg0(baseContext);
        // requestModule is bound three times with indices 0, 1 and 2. Index 0 feeds the loader,
        // index 1 feeds ad, trackingSource, loadSignal and sharedFactorySignal, and index 2 feeds
        // moduleSource and moduleSignal22.
        tm1 moduleBinding0 = om1.b(new RequestModuleBinding(requestModule, 0));
        // The same sharedBinding object goes to the loader, sharedSignal and c50.
        tm1 sharedBinding = om1.b(CommonBinding.INSTANCE);
        iz loaderContext = parent.h;
        qz loaderConfig = parent.k;
        tm1 loader = om1.b(new z10(loaderContext, contextState, loaderConfig, moduleBinding0, sharedBinding, 4));
        tm1 signalsStage = om1.b(uh1.h);
        tm1 rendererStage = om1.b(com.google.android.gms.internal.measurement.r0_2.d);
        int defaultSize = rm1.b;
        // The stage map has two entries, keyed by pw0.SIGNALS and pw0.RENDERER; I0 yields the rm1
        // that ae0 pairs with the loader.
        h80 stageBuilder = new h80(2);
        stageBuilder.D0(pw0.SIGNALS, signalsStage);
        stageBuilder.D0(pw0.RENDERER, rendererStage);
        rm1 stages = stageBuilder.I0();
        ae0 stagedLoader = new ae0(loader, stages);
        mg0 sharedFactory = SharedFactories.FACTORY;
        tm1 stagedLoaderBinding = om1.b(new e90(stagedLoader, 21, 0));
        // adInfo derives from adModule and is the most widely shared input, reaching ad, c50 and
        // many of the signal sources below.
        l50 adInfo = new l50(adModule);
        tm1 adInfoBinding = om1.b(new pe0((tm1) adInfo, 13, (Object) null));
        tm1 moduleBinding1 = om1.b(new RequestModuleBinding(requestModule, 1));
        iz adContext = parent.h;
        tm1 session = parent.o;
        rz requestState = parent.P;
        tm1 timing = parent.C;
        // ad combines parent context, session, request state and parent.C with adInfo and module
        // binding 1. collectedAd, layoutSource, clickListener, rendererSignal and adConfigSignal
        // all consume it.
        tm1 ad = om1.b(new ce0(adContext, session, requestState, adInfo, adInfoBinding, moduleBinding1, timing, 1));
        int emptySetSize = um1.c;
        // um1 takes two lists; here both collectors go into the first list and the second stays
        // empty.
        List collectorItems = com.bumptech.glide.d_2.w(2);
        List collectorGroups = com.bumptech.glide.d_2.w(0);
        z70 firstCollector = CollectorDefaults.COLLECTOR;
        collectorItems.add(firstCollector);
        z70 secondCollector = ExtraCollectors.COLLECTOR;
        collectorItems.add(secondCollector);
        List collectorItemList = collectorItems;
        List collectorGroupList = collectorGroups;
        um1 collectors = new um1(collectorItemList, collectorGroupList);
        tm1 scheduler = parent.g;
        // vi joins ad with the collector set and parent.g, and g6_2.p wraps the result, which
        // becomes a pipeline item.
        tm1 collectedAd = g6_2.p(om1.b(new vi(ad, collectors, scheduler, 17)), 26, null);
        tm1 queueBinding = parent.Q;
        qm1 parentInstance = parent.B;
        tm1 queueEntry = om1.b(new gb0(queueBinding, parentInstance, 9));
        pe0 queueSource = new pe0(queueEntry, 6);
        tm1 defaultBinding = om1.b(DefaultBinding.INSTANCE);
        iz signalContext = parent.h;
        // Signal chain: si0 wraps parent.h, vi0 layers parent.f on it, yi0 adds parent.R, and cj0
        // pairs the result with DefaultBinding before it is bound.
        si0 contextSignal = new si0(signalContext);
        tm1 backgroundBinding = parent.f;
        vi0 backgroundSignal = new vi0(contextSignal, backgroundBinding);
        hz statusRegistry = parent.R;
        yi0 registeredSignal = new yi0(backgroundSignal, statusRegistry);
        cj0 combinedSignal = new cj0(defaultBinding, registeredSignal);
        tm1 combinedSignalBinding = om1.b(new pe0(combinedSignal, 16, 0));
        // stagedLoaderBinding and queueSource go into the second list, while collectedAd and
        // combinedSignalBinding go into the first. The interleaved adds still fill each list in
        // its own call order.
        List pipelineItems = com.bumptech.glide.d_2.w(2);
        List pipelineGroups = com.bumptech.glide.d_2.w(2);
        pipelineGroups.add(stagedLoaderBinding);
        pipelineItems.add(collectedAd);
        pipelineGroups.add(queueSource);
        pipelineItems.add(combinedSignalBinding);
        List pipelineItemList = pipelineItems;
        List pipelineGroupList = pipelineGroups;
        um1 pipelineSet = new um1(pipelineItemList, pipelineGroupList);
        tw0 pipeline = new tw0(pipelineSet);
        tm1 executor = parent.e;
        // pipelineBinding pairs the pipeline with parent.e and is reused by configuredPipeline,
        // c50 and the final AdBinding.
        tm1 pipelineBinding = om1.b(new cq0(executor, pipeline, 20));
        iz context = parent.h;
        xg0 contextSource = new xg0(context);
        sz parentSettings = parent.g0;
        qi0 settingsInfo = new qi0(parentSettings);
        pz options = parent.f0;
        tm1 extrasBinding = parent.h0;
        tm1 timeBinding = parent.q;
        z10 requestInfo = new z10(context, options, settingsInfo, extrasBinding, timeBinding);
        tm1 signalExecutor = parent.e;
        og0 requestSignal = new og0(signalExecutor, contextSource, requestInfo);
        // requestSignalBinding is not combined with anything else here; it goes straight into the
        // final AdBinding.
        SignalBinding requestSignalBinding = new SignalBinding(requestSignal);
        // adConfig comes from adModule and the parent context. adConfigInfo, adConfigEntry,
        // configuredPipeline, adConfigReader, loadSignal and sharedFactorySignal all read it.
        tm1 adConfig = om1.b(new g50(adModule, context, 1));
        jg0 adConfigInfo = new jg0(adConfig);
        tm1 adConfigEntry = om1.b(new gb0(adConfig, adConfigInfo, 15));
        tm1 configuredPipeline = om1.b(new gb0(pipelineBinding, adConfig, 14));
        tm1 stateBinding = parent.T;
        tm1 cacheBinding = parent.O;
        oo0 stateSource = new oo0(stateBinding, adInfo, context, cacheBinding);
        // From here on, most sources are paired with signalExecutor and a trailing integer in gb0,
        // cq0 or pe0. The same classes recur with different integers, so the integer, not the
        // class, tells each call apart.
        gb0 stateSignal = new gb0(stateSource, signalExecutor, 24);
        tm1 moduleBinding2 = om1.b(new RequestModuleBinding(requestModule, 2));
        dr0 moduleSource = new dr0(context, moduleBinding2);
        cq0 moduleSignal = new cq0(moduleSource, signalExecutor, 10);
        tm1 flagsBinding = parent.r;
        tm1 usageBinding = parent.U;
        tm1 sdkBinding = parent.j;
        uo0 sdkSource = new uo0(sdkBinding, flagsBinding, usageBinding);
        gb0 sdkSignal = new gb0(sdkSource, signalExecutor, 25);
        hq0 adConfigReader = new hq0(adConfig);
        cq0 adConfigReaderSignal = new cq0(adConfigReader, signalExecutor, 4);
        eq0 contextSource3 = new eq0(context);
        cq0 contextSignal3 = new cq0(contextSource3, signalExecutor, 3);
        mp0 contextSource29 = new mp0(context);
        gb0 contextSignal29 = new gb0(contextSource29, signalExecutor, 29);
        qz config = parent.k;
        nz deviceInfo = parent.v;
        ur0 deviceSource = new ur0(context, config, deviceInfo);
        cq0 deviceSignal = new cq0(deviceSource, signalExecutor, 13);
        cq0 stateBindingSignal = new cq0(stateBinding, signalExecutor, 15);
        ks0 contextSource16 = new ks0(context);
        cq0 contextSignal16 = new cq0(contextSource16, signalExecutor, 16);
        tm1 extraBinding = parent.V;
        cq0 extraSignal = new cq0(extraBinding, signalExecutor, 0);
        new mg0(8, 0);
        pe0 executorSignal26 = new pe0(signalExecutor, 26, null);
        tm1 storageBinding = parent.s;
        rr0 storageSource = new rr0(storageBinding, context);
        cq0 storageSignal = new cq0(storageSource, signalExecutor, 12);
        new mg0(7, 0);
        pe0 executorSignal25 = new pe0(signalExecutor, 25, null);
        tm1 displayBinding = parent.W;
        yq0 displaySource = new yq0(displayBinding);
        cq0 displaySignal = new cq0(displaySource, signalExecutor, 9);
        bp0 cacheSource = new bp0(cacheBinding);
        gb0 cacheSignal = new gb0(cacheSource, signalExecutor, 27);
        xr0 contextSource14 = new xr0(context);
        cq0 contextSignal14 = new cq0(contextSource14, signalExecutor, 14);
        qm1 emptyInstance = qm1.b(null);
        up0 emptySource = new up0(emptyInstance);
        cq0 emptySignal = new cq0(emptySource, signalExecutor, 1);
        tm1 trackingBinding = parent.t;
        bq0 trackingSource = new bq0(trackingBinding, adInfo, moduleBinding1);
        cq0 trackingSignal = new cq0(trackingSource, signalExecutor, 2);
        new mg0(5, 0);
        pe0 executorSignal24 = new pe0(signalExecutor, 24, null);
        tm1 webBinding = parent.w;
        vq0 webSource = new vq0(webBinding);
        cq0 webSignal = new cq0(webSource, signalExecutor, 8);
        nq0 adInfoSource = new nq0(adInfo);
        cq0 adInfoSignal = new cq0(adInfoSource, signalExecutor, 6);
        tm1 mediationBinding = parent.M;
        jo0 mediationSource = new jo0(adInfo, mediationBinding);
        gb0 mediationSignal = new gb0(mediationSource, signalExecutor, 23);
        ir0 contextInfoSource = new ir0(context, adInfo, config);
        cq0 contextInfoSignal = new cq0(contextInfoSource, signalExecutor, 11);
        jp0 configOnlySource = new jp0(config);
        gb0 configOnlySignal = new gb0(configOnlySource, signalExecutor, 28);
        lq0 contextSource5 = new lq0(context);
        // Unlike its neighbours, this cq0 receives context rather than signalExecutor as its
        // second argument, and it is later added through l rather than o.
        cq0 contextSignal5 = new cq0((tm1) contextSource5, (tm1) context, 5);
        tm1 localeBinding = parent.X;
        sq0 localeSource = new sq0(context, localeBinding);
        cq0 localeSignal = new cq0(localeSource, signalExecutor, 7);
        xo0 contextSource26 = new xo0(context);
        gb0 contextSignal26 = new gb0(contextSource26, signalExecutor, 26);
        tm1 rendererScheduler = parent.g;
        rz rendererState = parent.P;
        // rendererBinding is built by g6_2.q from parent.g and a vi over the scheduler, request
        // state and adInfo. Both rendererInfo and rendererSignal take it.
        tm1 rendererBinding = g6_2.q(rendererScheduler, om1.b(new vi(rendererScheduler, (tm1) rendererState, (tm1) adInfo, 6)), 12);
        j50 rendererInfo = new j50(rendererBinding);
        tm1 contextStateBinding = om1.b(new cq0((tm1) context, (tm1) rendererState, 19));
        tm1 analyticsBinding = parent.n;
        tm1 historyBinding = parent.Y;
        tm1 limitsBinding = parent.Z;
        // md0 takes nine inputs, among them rendererInfo and rendererBinding, which both trace
        // back to the same vi binding.
        md0 rendererSignal = new md0(context, rendererInfo, analyticsBinding, rendererBinding, contextStateBinding, adInfo, ad, historyBinding, limitsBinding, 3);
        gb0 schedulerSignal = new gb0(rendererScheduler, adInfo, 18);
        pe0 moduleSignal22 = new pe0(moduleBinding2, 22, (Object) null);
        h50 adModuleInfo = new h50(adModule);
        pe0 adModuleSignal = new pe0((tm1) adModuleInfo, 27, (Object) null);
        e20 adConfigSignal = new e20(adConfigInfo, adConfigEntry, context, ad, 18);
        qm1 absentInstance = qm1.b(null);
        pe0 absentSignal = new pe0((tm1) absentInstance, 28, (Object) null);
        vi adInfoConfigSignal = new vi((tm1) adInfo, (tm1) config, (pm1) rendererState, 26);
        tm1 metricsBinding = parent.D;
        tm1 metricsSource = om1.b(new gb0(metricsBinding, context, 13, 0));
        gb0 metricsSignal = new gb0(metricsSource, signalExecutor);
        tm1 sdkVersion = om1.b(new pe0(sdkBinding, 19, (Object) null));
        tm1 loadExecutor = parent.e;
        tm1 memoryBinding = parent.m;
        tm1 sdkInfo = parent.j;
        tm1 packageBinding = parent.p;
        ic0 loadSignal = new ic0(loadExecutor, moduleBinding1, memoryBinding, adConfig, adInfo, sdkVersion, sdkInfo, packageBinding);
        cq0 sharedSignal = new cq0(sharedBinding, adInfoBinding, 17);
        qm1 loadInstance = parent.B;
        z10 sharedFactorySignal = new z10(sharedFactory, loadExecutor, moduleBinding1, adConfig, adInfo, loadInstance, 11);
        tm1 loadCache = parent.O;
        vi cacheLoadSignal = new vi(context, loadCache, loadExecutor, 27, 0);
        pe0 contextSignal21 = new pe0((tm1) context, 21, (Object) null);
        tj0 contextTracker = new tj0(context);
        hz loadRegistry = parent.R;
        t90 trackerSignal = new t90(loadRegistry, context, sharedFactory, loadExecutor, contextTracker, adInfo, config, 8);
        // all signal sources gathered into one set
        eb0 signalSetBuilder = new eb0(40, 2);
        // Forty-two entries are added: forty through o and two, executorSignal24 and
        // contextSignal5, through l. parent.a0 is the only entry taken directly from the parent. s
        // then builds the um1 that bs0 receives.
        signalSetBuilder.o(stateSignal);
        signalSetBuilder.o(moduleSignal);
        signalSetBuilder.o(sdkSignal);
        signalSetBuilder.o(adConfigReaderSignal);
        signalSetBuilder.o(contextSignal3);
        signalSetBuilder.o(contextSignal29);
        signalSetBuilder.o(deviceSignal);
        signalSetBuilder.o(stateBindingSignal);
        signalSetBuilder.o(contextSignal16);
        signalSetBuilder.o(extraSignal);
        signalSetBuilder.o(executorSignal26);
        signalSetBuilder.o(storageSignal);
        signalSetBuilder.o(executorSignal25);
        signalSetBuilder.o(displaySignal);
        signalSetBuilder.o(cacheSignal);
        signalSetBuilder.o(contextSignal14);
        signalSetBuilder.o(emptySignal);
        signalSetBuilder.o(trackingSignal);
        signalSetBuilder.l(executorSignal24);
        signalSetBuilder.o(webSignal);
        signalSetBuilder.o(adInfoSignal);
        signalSetBuilder.o(mediationSignal);
        signalSetBuilder.o(contextInfoSignal);
        signalSetBuilder.o(configOnlySignal);
        signalSetBuilder.l(contextSignal5);
        signalSetBuilder.o(localeSignal);
        signalSetBuilder.o(contextSignal26);
        signalSetBuilder.o(rendererSignal);
        signalSetBuilder.o(schedulerSignal);
        signalSetBuilder.o(moduleSignal22);
        signalSetBuilder.o(adModuleSignal);
        signalSetBuilder.o(adConfigSignal);
        signalSetBuilder.o(absentSignal);
        signalSetBuilder.o(adInfoConfigSignal);
        signalSetBuilder.o(metricsSignal);
        signalSetBuilder.o(parent.a0);
        signalSetBuilder.o(loadSignal);
        signalSetBuilder.o(sharedSignal);
        signalSetBuilder.o(sharedFactorySignal);
        signalSetBuilder.o(cacheLoadSignal);
        signalSetBuilder.o(contextSignal21);
        signalSetBuilder.o(trackerSignal);
        um1 signalSet = signalSetBuilder.s();
        tm1 collectorTime = parent.q;
        this.a = om1.b(new ts0(collectorTime, 7));
        iz collectorContext = parent.h;
        tm1 collectorOptions = parent.y;
        bs0 signalCollector = new bs0(collectorContext, signalSet, this.a, collectorOptions);
        tm1 previewScheduler = parent.g;
        tm1 previewHistory = parent.Y;
        // Preview chain: e20 over parent.g, parent.Y, adInfo and adInfoBinding, wrapped by h40. It
        // is then placed alone in the second list of a um1 whose first list is empty, and g6_2.r
        // wraps that set.
        tm1 previewBinding = om1.b(new e20(previewScheduler, previewHistory, adInfo, adInfoBinding, 3));
        tm1 previewListener = om1.b(new h40(previewBinding, 8, null));
        List listenerItems = com.bumptech.glide.d_2.w(0);
        List listenerGroups;
        List listenerGroupAlias = listenerGroups = com.bumptech.glide.d_2.w(1);
        listenerGroups.add(previewListener);
        List listenerItemList = listenerItems;
        List listenerGroupList = listenerGroupAlias;
        tm1 listeners = g6_2.r(new um1(listenerItemList, listenerGroupList), 12);
        qz rendererConfig = parent.k;
        hz rendererRegistry = parent.R;
        // c50 takes eleven inputs, including pipelineBinding, the collector bs0, contextState from
        // the top of the constructor and the listener set just built.
        c50 renderer = new c50(pipelineBinding, rendererConfig, adConfigInfo, contextState, adConfigEntry, configuredPipeline, rendererRegistry, sharedBinding, signalCollector, adInfo, listeners);
        tm1 layoutBinding = parent.L;
        // layoutSource combines ad, parent.L and adInfoBinding; ListenerBinding wraps it as the
        // first of four ad listeners.
        tm1 layoutSource = om1.b(new CombinedBinding(ad, layoutBinding, adInfoBinding));
        tm1 layoutListener = om1.b(new ListenerBinding(layoutSource));
        iz eventContext = parent.h;
        qz eventConfig = parent.k;
        hz eventRegistry = parent.R;
        tm1 eventFlags = parent.r;
        tm1 eventTime = parent.q;
        tm1 eventListener = g6_2.o(om1.b(new t90(eventContext, adInfo, eventConfig, eventRegistry, eventFlags, eventTime, 2)), 27, 0);
        tm1 impressionBinding = parent.x;
        tm1 impressionListener = om1.b(new h40(impressionBinding, 25, 0));
        tm1 clickSession = parent.o;
        tm1 clickListener = g6_2.p(om1.b(new gb0(ad, clickSession, 7)), 25, null);
        // All four ad listeners go into the first list in layout, event, impression, click order,
        // with an empty second list, before g6_2.r wraps the set.
        List adListenerItems = com.bumptech.glide.d_2.w(4);
        List adListenerGroups = com.bumptech.glide.d_2.w(0);
        adListenerItems.add(layoutListener);
        adListenerItems.add(eventListener);
        adListenerItems.add(impressionListener);
        adListenerItems.add(clickListener);
        List adListenerItemList = adListenerItems;
        List adListenerGroupList = adListenerGroups;
        tm1 adListeners = g6_2.r(new um1(adListenerItemList, adListenerGroupList), 18);
        this.b = om1.b(new AdBinding(pipelineBinding, requestSignalBinding, renderer, adListeners));
    }
}
