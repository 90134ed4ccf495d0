// Stand-in for a renamed GMS sign-in scope-consent parcel (constructor only).
package signin;

import java.util.ArrayList;

public class ConsentRecord {
    public ConsentRecord(String token, ArrayList scopes) {
    }
}
