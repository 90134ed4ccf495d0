// Stand-in for a renamed GMS sign-in response parcel (constructor only).
package signin;

import account.AccountResponse;
import com.google.android.gms.common.ConnectionResult;

public class SignInResponseData {
    public SignInResponseData(int versionCode, ConnectionResult result, AccountResponse response) {
    }
}
