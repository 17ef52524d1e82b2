package com.telbetix.erp.module.XX.gen;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * £G02: encrypting and hashing text. Function ENC turns the plain text £g02pl into £g02en, DEC
 * back, by method RC2, AES-128, AES-192 or AES-256 (with the key £g02ky, its bytes cut or filled
 * with zeros to the algorithm's length; the result in hexadecimal) or BASE64; HASH gives in £g02en
 * the hash of £g02pl by method MD5, SHA-1, SHA-256, SHA-384 or SHA-512, in hexadecimal. No text,
 * or no key for a cipher: message BAS0002; a text that does not decrypt: BAS0247; another request:
 * BAS0009 (all of MSGBA in £g02fi, with £g0235 "1").
 */
public class ua3G02 {

	@DataDef(length = 10)
	public QCharacter £g02fu;
	@DataDef(length = 10)
	public QCharacter £g02me;
	@DataDef(length = 256)
	public QCharacter £g02ky;
	@DataDef(length = 4096)
	public QCharacter £g02pl;
	@DataDef(length = 8192)
	public QCharacter £g02en;
	@DataDef(length = 7)
	public QCharacter £g02ms;
	@DataDef(length = 10)
	public QCharacter £g02fi;
	@DataDef(length = 1)
	public QCharacter £g0235;

	public void £g02() {
		String function = £g02fu.trimR().trim(), method = £g02me.trimR().trim();
		String message = "";
		try {
			switch (function) {
			case "HASH":
				// The method goes straight to MessageDigest, so any digest name the platform knows
				// is accepted. An unknown one throws and gives BAS0009.
				if (£g02pl.trimR().isEmpty())
					message = "BAS0002";
				else
					£g02en.eval(HexFormat.of().withUpperCase()
							.formatHex(MessageDigest.getInstance(method).digest(£g02pl.trimR().getBytes(StandardCharsets.UTF_8))));
				break;
			case "ENC":
			case "DEC":
				boolean encrypt = function.equals("ENC");
				String text = (encrypt ? £g02pl : £g02en).trimR();
				// BASE64 needs no key; every other method does.
				if (text.isEmpty() || !method.equals("BASE64") && £g02ky.trimR().isEmpty())
					message = "BAS0002";
				else if (method.equals("BASE64"))
					if (encrypt)
						£g02en.eval(Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
					else
						£g02pl.eval(new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8));
				else {
					Cipher cipher = cipher(method, encrypt);
					if (cipher == null)
						message = "BAS0009";
					else if (encrypt)
						£g02en.eval(HexFormat.of().withUpperCase().formatHex(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))));
					else
						£g02pl.eval(new String(cipher.doFinal(HexFormat.of().parseHex(text)), StandardCharsets.UTF_8));
				}
				break;
			default:
				message = "BAS0009";
			}
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			// Any failure on DEC gives BAS0247: a wrong key, bad padding, bad hex or bad Base64.
			// On ENC or HASH it gives BAS0009.
			message = function.equals("DEC") ? "BAS0247" : "BAS0009";
		}
		£g02ms.eval(message);
		// A blank message means success. Only then are £g02fi blank and £g0235 "0".
		£g02fi.eval(message.isEmpty() ? "" : "MSGBA");
		£g0235.eval(message.isEmpty() ? "0" : "1");
	}

	/** The cipher of the method, with the key cut or filled to its length; null for a method it does not know. */
	private Cipher cipher(String method, boolean encrypt) throws GeneralSecurityException {
		String algorithm;
		int length;
		switch (method) {
		case "RC2":
			algorithm = "RC2";
			length = 16;
			break;
		case "AES-128":
		case "AES-192":
		case "AES-256":
			algorithm = "AES";
			// AES-192 gives 192 / 8 = 24 key bytes; 128 gives 16 and 256 gives 32.
			length = Integer.parseInt(method.substring(4)) / 8;
			break;
		default:
			return null;
		}
		// The UTF-8 bytes of the key are cut, or filled with zero bytes, to the length. A 5-byte
		// key for AES-128 gets 11 zero bytes.
		byte[] key = Arrays.copyOf(£g02ky.trimR().getBytes(StandardCharsets.UTF_8), length);
		// In ECB the same text and key always give the same output, so ENC and DEC must agree on
		// method and key.
		Cipher cipher = Cipher.getInstance(algorithm + "/ECB/PKCS5Padding");
		cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, algorithm));
		return cipher;
	}
}
