package com.pelmemex.direct;

/** View ids, read by role. */
public abstract class ViewIds {

    // Cicerone fragment container of MainActivity (R.id.container in activity_main).
    public static int containerId = R.id.container;

    // Text views of the authority rows on the registration screen (RegisterBaseFragment).
    public static int regulationGm = R.id.regulationGm;
    public static int regulationFca = R.id.regulationFca;
    public static int regulationFscm = R.id.regulationFscm;
    public static int regulationCysec = R.id.regulationCysec;
    public static int regulationFsas = R.id.regulationFsas;
    public static int regulationLca = R.id.regulationLca;
    public static int regulationKnn = R.id.regulationKnn;

    // SwipeRefreshLayout of the accounts screen (R.id.srlRefresh in screen_accounts), read by its pages.
    public static int swipe_refresh_layout = R.id.srlRefresh;
}
