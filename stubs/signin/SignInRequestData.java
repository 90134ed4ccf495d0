// Stand-in for a renamed GMS sign-in request parcel (constructor only).
package signin;

import account.AccountRequest;

public class SignInRequestData {
    public SignInRequestData(int versionCode, AccountRequest request) {
    }
}
