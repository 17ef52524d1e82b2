/*
 * £MOD: checks an object's code and gives its description. £modtp is the object's type (its first
 * two characters) and parameter (the rest), £modco its code: £DEC decodes it (a code starting with
 * '?' asks for a choice, 36 on, and the chosen code comes back in £modco). £modde is the
 * description; a code that is not there: 35 (and £mod35) on, message in £modms (file £modfi).
 * £modcm is the key that ended a choice (the host's attention byte), blank without one.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3MOD {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3DEC decoder;

	@DataDef(length = 12)
	public QCharacter £modtp;
	@DataDef(length = 15)
	public QCharacter £modco;
	@DataDef(length = 30)
	public QCharacter £modde;
	@DataDef(length = 7)
	public QCharacter £modms;
	@DataDef(length = 10)
	public QCharacter £modfi;
	@DataDef(length = 1)
	public QCharacter £modcm;
	public QIndicator £mod35;
	public QIndicator £mod36;

	public void £mod() {
		String type = £modtp.s();
		decoder.£dectp.eval(type.substring(0, 2));
		decoder.£decpa.eval(type.substring(2));
		decoder.£deccd.eval(£modco);
		decoder.£decde.clear();
		// Whether a choice was asked is taken from the code as given, before the chosen code
		// replaces £modco below.
		boolean choice = £modco.s().startsWith("?");
		decoder.£dec();
		// Indicator 35, as left by £dec, is the only sign of a missing code. The description,
		// message and file all follow from it.
		boolean missing = qRPJ.qIN.get(35).b();
		£modco.eval(decoder.£deccd);
		£modde.eval(missing ? QCharacter.of("") : decoder.£decde);
		£modms.eval(missing ? "BAS0005" : "");
		£modfi.eval(missing ? "B£MESS" : "");
		// £modcm is always blank after this call, since no key is taken back from the decoder.
		£modcm.clear();
		£mod35.eval(missing);
		// A choice that ends on a missing code does not turn 36 on.
		£mod36.eval(choice && !missing);
		qRPJ.qIN.get(36).eval(choice && !missing);
	}
}
