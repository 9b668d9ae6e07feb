/*
 * Keeps one RSA key pair in the Android keystore under the alias "hlseed" and uses it to turn
 * strings into Base64 RSA ciphertext and back. The constructor loads the keystore and creates the
 * pair when the alias is absent, so encrypt and decrypt both rely on it having run. encrypt uses
 * the certificate's public key and decrypt uses the private key of the same entry. Failures are
 * logged, not thrown: decrypt then yields an empty string and encrypt yields null.
 */
package com.zallera.mcom.data.preferences;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import com.zallera.mcom.helper.HLLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.security.auth.x500.X500Principal;

public class KeyStoreHelper {

	/**
	 * Stays null if getInstance fails; encrypt and decrypt then fail on it and take their error
	 * paths.
	 */
	private KeyStore keyStore;
	private Context context;

	public KeyStoreHelper(Context context) {
		this.context = context;
		try {
			keyStore = KeyStore.getInstance("AndroidKeyStore");
			keyStore.load(null);
		} catch (Exception e) {
			HLLog.e(e, "LOADING KEYSTORE");
		}
		// Runs after load so that containsAlias sees stored entries; the pair is generated only
		// when the alias is first missing, and later instances reuse the stored key.
		createKey("hlseed");
	}

	@SuppressWarnings("deprecation")
	private void createKey(String alias) {
		try {
			// With a null keystore the alias check is skipped and generation is still attempted,
			// since the generator works through the provider and not through this object.
			if (keyStore == null || !keyStore.containsAlias(alias)) {

				// Start and end dates of the key validity
				Calendar start = Calendar.getInstance();
				Calendar end = Calendar.getInstance();

				// The key is valid for one year.
				end.add(Calendar.YEAR, 1);

				// Build the key generator and the specs for the encryption.
				KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(
						context)
						.setAlias(alias)
						.setSubject(new X500Principal("CN=SAMPLEAPP, O=Example Corp"))
						.setSerialNumber(BigInteger.ONE)
						.setStartDate(start.getTime()).setEndDate(end.getTime())
						.build();
				KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance(
						"RSA", "AndroidKeyStore");
				kpGenerator.initialize(spec);
				// The provider stores the generated pair under the alias, so the returned KeyPair
				// is not kept here.
				kpGenerator.generateKeyPair();

			}

		} catch (Exception e) {
			HLLog.e(e, "CREATING KEY STORE ALIAS");
		}
	}

	public String decrypt(String encryptedMessage) {
		try {
			// If the alias has no entry, getEntry gives null and the call below throws, which the
			// catch turns into the empty-string result.
			RSAPrivateKey privateKey = (RSAPrivateKey) ((KeyStore.PrivateKeyEntry) keyStore.getEntry("hlseed", null))
					.getPrivateKey();

			// Create a rsa cipher to decrypt.
			Cipher output = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL");
			output.init(Cipher.DECRYPT_MODE, privateKey);

			// Decrypt the message.
			CipherInputStream cipherInputStream = new CipherInputStream(
					new ByteArrayInputStream(Base64.decode(encryptedMessage,
							Base64.DEFAULT)), output);
			// The plaintext length is not known ahead, so the bytes are collected one at a time in
			// a growable list and then copied into an array for UTF-8 decoding.
			ArrayList<Byte> values = new ArrayList<Byte>();
			int nextByte;
			while ((nextByte = cipherInputStream.read()) != -1) {
				values.add((byte) nextByte);
			}
			byte[] bytes = new byte[values.size()];
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = values.get(i).byteValue();
			}

			// return raw string
			return new String(bytes, 0, bytes.length, "UTF-8");
		} catch (Exception e) {
			HLLog.e(e, "DECRYPT KEY STORE");
			// Failure yields an empty string, unlike encrypt, which yields null.
			return "";
		}
	}

	/**
	 * Returns Base64.DEFAULT text, which decrypt decodes with the same flag; null is returned when
	 * any step throws.
	 */
	public String encrypt(String message) {
		try {
			RSAPublicKey publicKey = (RSAPublicKey) ((KeyStore.PrivateKeyEntry) keyStore.getEntry("hlseed", null))
					.getCertificate().getPublicKey();

			// Create a rsa cipher to encrypt.
			Cipher input = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL");
			input.init(Cipher.ENCRYPT_MODE, publicKey);

			// Encrypt the message.
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			CipherOutputStream cipherOutputStream = new CipherOutputStream(
					outputStream, input);
			// Encoded as UTF-8 to match the decoding in decrypt.
			cipherOutputStream.write(message.getBytes("UTF-8"));
			// Closing finishes the cipher, and the RSA cipher only emits its ciphertext at that
			// point, so outputStream must be read after this call.
			cipherOutputStream.close();

			// Return the encoded string
			return Base64.encodeToString(outputStream.toByteArray(),
					Base64.DEFAULT);
		} catch (Exception e) {
			HLLog.e(e, "ENCRYPT KEY STORE");
		}
		return null;
	}

	public void removeAlias(String alias) {
	}


}
