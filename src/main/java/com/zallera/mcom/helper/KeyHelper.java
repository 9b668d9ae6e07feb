package com.zallera.mcom.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.zallera.mcom.data.preferences.KeyStoreHelper;
import com.zallera.mcom.data.preferences.PreferenceHelper;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the stored credentials and tokens with AES. The AES key is made once per install and
 * kept in the preferences file wrapped by the RSA pair of {@link KeyStoreHelper}. Each message gets
 * a fresh IV, which travels in front of its ciphertext as "iv:ciphertext", both Base64 text; text
 * without one was encrypted with the IV kept under {@link PreferenceHelper#ENCRYPTOR_IV}.
 */
public class KeyHelper {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String PREFS_FILE = "ZalleRa_Preferences";
    private static final String WRAPPED_KEY = "encryptor_key";
    /**
     * Marks a key stored without wrapping. That happens only where the platform has no Android key
     * store (e.g. under Robolectric), so the RSA pair can't be made.
     */
    private static final String PLAIN_PREFIX = "plain:";
    private static final char IV_SEPARATOR = ':';

    private static KeyHelper mInstance;

    private final KeyStoreHelper keyStoreHelper;
    private final SharedPreferences keyPrefs;
    private SecretKey secretKey;

    /**
     * initialize must run once, from the Application, before any access.
     */
    public static KeyHelper getInstance() {
        if (mInstance == null) {
            throw new IllegalStateException("Did you call KeyHelper.initialize()?");
        }
        return mInstance;
    }

    public static void initialize(Context context) {
        if (mInstance == null) {
            mInstance = new KeyHelper(context.getApplicationContext());
        }
    }

    private KeyHelper(Context context) {
        keyStoreHelper = new KeyStoreHelper(context);
        keyPrefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    public String encrypt(String message) throws NoSuchAlgorithmException, NoSuchPaddingException,
            BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, iv);
        byte[] encrypted = cipher.doFinal(message.getBytes("UTF-8"));
        return Base64.encodeToString(iv, Base64.NO_WRAP) + IV_SEPARATOR
                + Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * Text encrypted before the key was lost (app data cleared) fails with BadPaddingException.
     */
    public String decrypt(String encryptedMessage) throws NoSuchAlgorithmException, NoSuchPaddingException,
            BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {
        int at = encryptedMessage.indexOf(IV_SEPARATOR);
        byte[] iv = at < 0 ? iv() : Base64.decode(encryptedMessage.substring(0, at), Base64.NO_WRAP);
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, iv);
        byte[] decrypted = cipher.doFinal(Base64.decode(encryptedMessage.substring(at + 1), Base64.NO_WRAP));
        return new String(decrypted, "UTF-8");
    }

    private synchronized Cipher cipher(int mode, byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        try {
            cipher.init(mode, secretKey(), new IvParameterSpec(iv));
        } catch (GeneralSecurityException e) {
            // A freshly made 256-bit AES key and a 16-byte IV are always accepted.
            throw new IllegalStateException("Unusable encryption key", e);
        }
        return cipher;
    }

    private SecretKey secretKey() throws NoSuchAlgorithmException {
        if (secretKey != null) {
            return secretKey;
        }
        String stored = keyPrefs.getString(WRAPPED_KEY, null);
        if (stored != null) {
            String encoded = stored.startsWith(PLAIN_PREFIX)
                    ? stored.substring(PLAIN_PREFIX.length())
                    : keyStoreHelper.decrypt(stored);
            if (encoded != null && !encoded.isEmpty()) {
                secretKey = new SecretKeySpec(Base64.decode(encoded, Base64.NO_WRAP), "AES");
                return secretKey;
            }
            HLLog.e("KEY HELPER - stored key can't be read, making a new one");
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        secretKey = generator.generateKey();
        String encoded = Base64.encodeToString(secretKey.getEncoded(), Base64.NO_WRAP);
        String wrapped = keyStoreHelper.encrypt(encoded);
        keyPrefs.edit().putString(WRAPPED_KEY, wrapped != null ? wrapped : PLAIN_PREFIX + encoded).commit();
        return secretKey;
    }

    private byte[] iv() {
        PreferenceHelper prefs = PreferenceHelper.getInstance();
        String stored = prefs.getStringValue(PreferenceHelper.ENCRYPTOR_IV);
        if (stored != null) {
            return Base64.decode(stored, Base64.NO_WRAP);
        }
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        prefs.setValue(PreferenceHelper.ENCRYPTOR_IV, Base64.encodeToString(iv, Base64.NO_WRAP));
        return iv;
    }
}
