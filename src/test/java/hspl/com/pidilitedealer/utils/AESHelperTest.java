/*
 * Checks that AESHelper.encrypt gives URL-safe base64 text. An AES/ECB/PKCS5Padding decryption
 * keyed by AESHelper.secretKey turns that text back into the plain value with the same key text,
 * but not with another.
 */
package hspl.com.pidilitedealer.utils;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AESHelperTest {

    private static String decrypt(String key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, AESHelper.secretKey(key));
        return new String(cipher.doFinal(Base64.decode(text, Base64.URL_SAFE)), StandardCharsets.UTF_8);
    }

    @Test
    public void linkParameterDecryptsWithTheSameKeyAndNeedsNoEscaping() throws Exception {
        String encrypted = AESHelper.encrypt("YOUR_AES_KEY", "INV/2021-0042");
        // The pattern allows no '+', '/' or '=', so the value can go into a link without
        // percent-escaping. The message argument prints the value if it fails.
        assertTrue(encrypted, encrypted.matches("[A-Za-z0-9_-]+"));
        assertEquals("INV/2021-0042", decrypt("YOUR_AES_KEY", encrypted));
    }

    @Test(expected = BadPaddingException.class)
    public void anotherKeyDoesNotDecryptIt() throws Exception {
        decrypt("OTHER_KEY", AESHelper.encrypt("YOUR_AES_KEY", "D0001"));
    }
}
