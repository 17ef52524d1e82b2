/*
 * £IQ2: the schemas of an object (Q2 objects). A schema is an element of the tables file's set "Q2"
 * followed by the object iq2Ogge (cut to the set's five characters, as £DEC decodes it): its code, its
 * description and, in the free data, its definition.
 *   DAT            the schema iq2Sche: iq2D its description, iq2Output its definition
 *   LIS POS, LET   the schemas of the object one per call: iq2Output the code, iq2D the description
 * No schema (or no more): iq2Ind35 and 35 on, message BAS0005. The other functions (schemas of the
 * devices, their fields and values, formats, SQL, management and presentation) rest on field
 * definitions that no file of the project holds: 35 on, message BAS0009.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class Iq2Module {

	@Inject
	private RPJProgramSupport qRPJ;

	/** The schemas LIS gives (code, description, definition) and the next. */
	private List<String[]> list = new ArrayList<>();
	private int next;


	@DataDef(length = 30)
	public QCharacter iq2Ogge;
	@DataDef(length = 30)
	public QCharacter iq2Fun;
	@DataDef(length = 30)
	public QCharacter iq2Me;
	@DataDef(length = 30)
	public QCharacter iq2Cont;
	@DataDef(length = 30)
	public QCharacter iq2Idog;
	@DataDef(length = 30)
	public QCharacter iq2Sche;
	@DataDef(length = 30)
	public QCharacter iq2Inpu;
	@DataDef(length = 1187)
	public QCharacter iq2Output;
	@DataDef(length = 7)
	public QCharacter iq2Msg;
	@DataDef(length = 10)
	public QCharacter iq2Fi;
	public QIndicator iq2Ind35;
	public QIndicator iq2Ind36;
	@DataDef(length = 30)
	public QCharacter iq2D;
	@DataDef(length = 30)
	public QCharacter iq2Code;

	public void run() {
		iq2Msg.clear();
		iq2Fi.clear();
		// 36 is always turned off.
		iq2Ind36.eval(false);
		iq2Output.clear();
		iq2D.clear();
		// The request is "function/method". A DAT call with a blank method is "DAT/".
		String request = iq2Fun.trimR().trim() + "/" + iq2Me.trimR().trim();
		String[] schema = null;
		switch (request) {
		case "DAT/":
			// If codes repeat, the last matching schema is the one used.
			for (String[] s : schemas())
				if (s[0].equals(iq2Sche.trimR().trim()))
					schema = s;
			if (schema != null) {
				iq2D.eval(schema[1]);
				iq2Output.eval(schema[2]);
			}
			break;
		case "LIS/POS":
			// POS reloads the list and restarts it. LET alone continues the last list, which is
			// empty until a POS.
			list = schemas();
			next = 0;
			// falls through: the first schema
		case "LIS/LET":
			if (next < list.size()) {
				schema = list.get(next++);
				iq2Output.eval(schema[0]);
				iq2D.eval(schema[1]);
			}
			break;
		default:
			iq2Msg.eval("BAS0009");
		}
		// BAS0005 is set only when no other message was set, so an unknown function keeps BAS0009.
		if (schema == null && iq2Msg.eq(RPJProgramSupport.Specials.BLANKS))
			iq2Msg.eval("BAS0005");
		if (schema == null)
			iq2Fi.eval("B£MESS");
		iq2Ind35.eval(schema == null);
		qRPJ.qIN.get(35).eval(schema == null);
	}

	/** The schemas of the object, by code: code, description, definition. */
	private List<String[]> schemas() {
		String set = "Q2" + iq2Ogge.trimR().trim();
		// The set is cut to five characters: an object "ABCDEF" gives "Q2ABC".
		return ua3IQ3.rows(set.length() > 5 ? set.substring(0, 5) : set);
	}
}
