// Stand-in for react-native-securerandom: registers no module.
package net.rhogan.rnsecurerandom;

import com.facebook.react.ReactPackage;

public class RNSecureRandomPackage implements ReactPackage {
}
