package tv.melnolia.android;

/** Ids of the bindable properties and variables, as FragmentDetailBindingImpl uses them. */
public class BR {
    public static final int _all = 0;
    public static final int loaded = 12;
    public static final int loading = 13;
    public static final int loadingFailed = 14;
    public static final int presenter = 18;
    public static final int viewModel = 30;
}
