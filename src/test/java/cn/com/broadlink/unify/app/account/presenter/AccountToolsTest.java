/*
 * Checks AccountTools.isPassword at its length bounds and against its rule that a password needs
 * both letters and digits.
 */
package cn.com.broadlink.unify.app.account.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AccountToolsTest {

    @Test
    public void passwordNeedsSixToTwentyCharactersWithLettersAndDigits() {
        // Passwords of 6 and 20 characters pass, and a hyphen is allowed. Passwords of 5 and 21
        // characters fail, as do all-letter and all-digit strings.
        assertTrue(AccountTools.isPassword("abc123"));
        assertTrue(AccountTools.isPassword("a1p3j5v5v2o3u7y0l1x2"));
        assertTrue(AccountTools.isPassword("abc-12"));

        assertFalse(AccountTools.isPassword("ab12c"));
        assertFalse(AccountTools.isPassword("a1d4c5k7r7r3q6c7t2t8m"));
        assertFalse(AccountTools.isPassword("abcdefg"));
        assertFalse(AccountTools.isPassword("1234567"));
    }
}
