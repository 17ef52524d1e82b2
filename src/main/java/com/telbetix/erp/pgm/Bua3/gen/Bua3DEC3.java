/*
 * B£DEC3: the check of an object type and its parameter, as the screens and the WF programs ask it. Parameters:
 * function, type, parameter, then the type and parameter under which the parameter is decoded (its own "OG" set,
 * as the callers then decode it through £DEC), return code (the message of what was not found), flags 35 and 36
 * ("1" on), and for "OB" the description of the type, the description of the parameter and the mandatory flag.
 * The decoding is £DEC's: the type is an element of the set "OG", the parameter an element of "OG" followed by
 * the type; a "?" asks for a choice (36 on) and the code chosen comes back in the type or the parameter.
 * "ST" checks the type and the parameter (35 on when one is not found); "OB" answers "1" when the type needs a
 * parameter: the types whose codes £DEC looks up in the set that the parameter names (TA, V2, V3, V4), and those
 * whose file £DEC reads by the parameter (entities CN by their type, documents DO and rows DR by the document type).
 */
package com.telbetix.erp.pgm.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.module.Bua3.gen.ua3DEC;

@Program(name = "B£DEC3")
public class Bua3DEC3 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/** The message of a code that is not found (as £DEC2 gives it). */
	private static final String NOT_FOUND = "CPF9801";

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private RPJProcedureSupport qPRO;

	@DataDef(length = 2)
	private QCharacter function;
	@DataDef(length = 2)
	private QCharacter type;
	@DataDef(length = 10)
	private QCharacter parameter;
	@DataDef(length = 2)
	private QCharacter type1;
	@DataDef(length = 10)
	private QCharacter table1;
	@DataDef(length = 7)
	private QCharacter returnCode;
	@DataDef(length = 1)
	private QCharacter in35;
	@DataDef(length = 1)
	private QCharacter in36;
	@DataDef(length = 30)
	private QCharacter typeDescription;
	@DataDef(length = 30)
	private QCharacter parameterDescription;
	@DataDef(length = 1)
	private QCharacter mandatory;

	@Entry
	public QData[] _params() {
		return new QData[] { function, type, parameter, type1, table1, returnCode, in35, in36, typeDescription,
				parameterDescription, mandatory };
	}

	@Main
	public void _main() {
		// Set off first so that 36 on means a "?" asked for a choice during this call.
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		// The descriptions and the mandatory flag only where the caller passes them (TSTG60 and TSTDEC4 pass 8).
		boolean missing = decode(type, "", qPRO.qParms().ge(9) ? typeDescription : null);
		// The parameter is decoded only when the type is not blank, in the set "OG" followed by
		// the type. Missing is true if either code is not found.
		if (!type.qTrim().s().isEmpty())
			missing |= decode(parameter, type.s(), qPRO.qParms().ge(10) ? parameterDescription : null);
		type1.eval("OG");
		// Set after the decode, so a type chosen through "?" is the one handed back.
		table1.eval(type);
		returnCode.eval(missing ? NOT_FOUND : "");
		in35.eval(missing ? "1" : "0");
		in36.eval(qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON) ? "1" : "0");
		if (function.eq("OB") && qPRO.qParms().ge(11))
			mandatory.eval(namedByParameter(type.s()) || type.eq("CN") || type.eq("DO") || type.eq("DR") ? "1" : "0");
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/** Whether £DEC looks the codes of type up in the set that the parameter names (TA, V2, V3, V4). */
	static boolean namedByParameter(String type) {
		return type.equals("TA") || type.equals("V2") || type.equals("V3") || type.equals("V4");
	}

	/** £DEC's set of the codes of a type and parameter (cut to the set's 5 characters). */
	static String set(String type, String parameter) {
		// For example, TA with parameter "ABC" gives "ABC", and AR with "XYZWV" gives "ARXYZ" (cut
		// to 5).
		String set = namedByParameter(type) ? parameter : type + parameter;
		return set.length() > 5 ? set.substring(0, 5) : set;
	}

	/** Decodes code in the set "OG" + of through £DEC: the code chosen and its description come back; true when not found. */
	private boolean decode(QCharacter code, String of, QCharacter description) {
		£Dec.£dectp.eval("OG");
		£Dec.£decpa.eval(of);
		£Dec.£deccd.eval(code);
		£Dec.£dec();
		// Written back so that a code chosen through "?" reaches the caller.
		code.eval(£Dec.£deccd);
		if (description != null)
			description.eval(£Dec.£decde);
		// £DEC's 35 on means the code was not found.
		return £Dec.£dec35.b();
	}
}
