/*
 * Encrypts a UTF-8 string with AES in CBC mode with PKCS5 padding and returns the ciphertext as
 * lowercase hex. One key string supplies both the IV (its first 16 characters) and the key (its
 * UTF-8 bytes cut to 16). The SecretKeySpec is cached in static fields and rebuilt only when a
 * different key string arrives.
 */
package com.brireza.mvsocial;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {

	public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

	public static SecretKeySpec keySpec;

	private static String keySpecSource;

	public static String encrypt(String messageString, String keyString1) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

		// Get Message Bytes and initialization vector
		byte[] messageBuffer = messageString.getBytes("UTF-8");
		// Throws StringIndexOutOfBoundsException when the key string has fewer than 16 characters,
		// before any key is built.
		String initializationVector = keyString1.substring(0, 16);

		// Generate 128 bit key specification.
		if (keySpec == null || !keyString1.equals(keySpecSource)) {
			byte[] keyBuffer = new byte[16];
			byte[] b = keyString1.getBytes("UTF-8");
			int len = b.length;
			// The key already has 16 or more characters, so its UTF-8 form has at least 16 bytes
			// and only the first 16 are copied.
			if (len > keyBuffer.length) len = keyBuffer.length;
			System.arraycopy(b, 0, keyBuffer, 0, len);
			keySpec = new SecretKeySpec(keyBuffer, "AES");
			keySpecSource = keyString1;
		}

		// AES encryption information.
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		byte[] initializationVectorBuffer = initializationVector.getBytes();
		// The IV bytes use the platform default charset; if they do not come to exactly 16 bytes,
		// init throws InvalidAlgorithmParameterException.
		cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(initializationVectorBuffer));

		byte[] encrypted = cipher.doFinal(messageBuffer);

		// return as Hex String.
		int len2 = encrypted.length;
		// Two hex chars per byte, high nibble first: 0xA7 gives "a7", and a 5-byte message padded
		// to one 16-byte block gives 32 characters.
		char[] buf = new char[len2 << 1];
		int i = 0;
		int j = 0;
		for (; i < len2; ++i) {
			buf[j++] = hexDigits[(encrypted[i] & 0xf0) >>> 4];
			buf[j++] = hexDigits[encrypted[i] & 0x0f];
		}

		return new String(buf);
	}
}
