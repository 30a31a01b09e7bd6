// Stand-in for the obfuscated androidx.databinding type of the `vm` variable in the
// app_smartrefresh_of_recyclerview include (RefreshListBinding): an observable view-model base (BaseObservable).
package androidx.databinding;

public class h_2 extends BaseObservable {
}
