// Stand-in for ButterKnife's Utils under its obfuscated name (butterknife.b.c_2): c(...) is
// findRequiredViewAsType, inherited from butterknife.internal.Utils.
package butterknife.b;

import butterknife.internal.Utils;

public class c_2 extends Utils {
}
