/*
 * £K13: the layouts of an object (scanning its fields, activations, a layout built by hand, its
 * XML). LAY builds a layout by hand: INZ starts an empty one, ADD adds a field (the caller's
 * £K13DSO), CLO closes it; POS positions on its first field and LET gives the next one in £K13DSO
 * (none left: 35 on). The layouts of the objects themselves (SCA, ATT, XML) are held in no file of
 * the project (see the README).
 */
package com.telbetix.erp.module.XX.gen;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class K13Module {

	public static class K13DSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £k13i_fu;
		@DataDef(length = 10)
		public QCharacter £k13i_me;
		@DataDef(length = 10)
		public QCharacter £k13i_nl;
		@DataDef(length = 12)
		public QCharacter £k13i_og;
		@DataDef(length = 15)
		public QCharacter £k13i_cd;
		@DataDef(length = 40)
		public QCharacter £k13i_sp;
		@DataDef(length = 1)
		public QCharacter £k13i_nr;
	}

	public static class K13DSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £k13o_tc;
		@DataDef(length = 20)
		public QCharacter £k13o_cd;
		@DataDef(length = 20)
		public QCharacter £k13o_de;
		@DataDef(length = 12)
		public QCharacter £k13o_ot;
		@DataDef(length = 20)
		public QCharacter £k13o_ov;
		@DataDef(length = 20)
		public QCharacter £k13o_og;
		@DataDef(length = 20)
		public QCharacter £k13o_po;
		@DataDef(length = 20)
		public QCharacter £k13o_di;
		@DataDef(length = 20)
		public QCharacter £k13o_sy;
		@DataDef(precision = 4)
		public QDecimal £k13o_lu;
		@DataDef(precision = 1)
		public QDecimal £k13o_nd;
		@DataDef(precision = 4)
		public QDecimal £k13o_lv;
		@DataDef(length = 1)
		public QCharacter £k13o_dr;
		@DataDef(length = 20)
		public QCharacter £k13o_tt;
		@DataDef(length = 20)
		public QCharacter £k13o_fr;
		@DataDef(length = 1)
		public QCharacter £k13o_fo;
		@DataDef(length = 4)
		public QCharacter £k13o_fk;
		@DataDef(length = 20)
		public QCharacter £k13o_fp;
		@DataDef(length = 1)
		public QCharacter £k13o_io;
		@DataDef(length = 1)
		public QCharacter £k13o_ob;
		@DataDef(length = 1)
		public QCharacter £k13o_ct;
		@DataDef(length = 1)
		public QCharacter £k13o_cc;
		@DataDef(length = 1)
		public QCharacter £k13o_ar;
		@DataDef(length = 2)
		public QCharacter £k13o_lc;
		@DataDef(length = 1)
		public QCharacter £k13o_dv;
		@DataDef(length = 10)
		public QCharacter £k13o_dc;
		@DataDef(length = 12)
		public QCharacter £k13o_gf;
		@DataDef(length = 20)
		public QCharacter £k13o_gp;
		@DataDef(length = 1)
		public QCharacter £k13o_da;
		@DataDef(length = 20)
		public QCharacter £k13o_tl;
		@DataDef(length = 20)
		public QCharacter £k13o_sl;
		@DataDef(length = 15)
		public QCharacter £k13o_on;
		@DataDef(length = 15)
		public QCharacter £k13o_oa;
		@DataDef(length = 20)
		public QCharacter £k13o_ap;
		@DataDef(length = 20)
		public QCharacter £k13o_an;
		@DataDef(length = 7)
		public QCharacter £k13o_ms;
		@DataDef(length = 10)
		public QCharacter £k13o_fi;
		@DataDef(length = 1)
		public QCharacter £k13o_35;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public K13DSI £k13dsi;
	/**
	 * Output, and also ADD's input: ADD stores this whole structure, as the caller filled it, as
	 * one field.
	 */
	public K13DSO £k13dso;

	/** The fields of the layout being built (ADD), of the closed one (CLO), and the next one to read. */
	private final List<String> building = new ArrayList<>();
	/**
	 * Only LET reads this list. It is filled only by CLO, from building.
	 */
	private final List<String> layout = new ArrayList<>();
	/**
	 * Index of the next field LET returns; CLO and POS set it back to 0.
	 */
	private int next;

	public void £k13() {
		// trimR drops only trailing blanks, so a leading blank makes the request unknown.
		String function = £k13dsi.£k13i_fu.trimR(), method = £k13dsi.£k13i_me.trimR();
		boolean none = false;
		// Any function but LAY, or a method outside these five, is refused: the whole output is
		// cleared, message BAS0009 of MSGBA, 35 on, and the layouts are left as they were.
		if (!function.equals("LAY") || !method.matches("INZ|ADD|CLO|POS|LET")) {
			£k13dso.clear();
			£k13dso.£k13o_ms.eval("BAS0009");
			£k13dso.£k13o_fi.eval("MSGBA");
			none = true;
		} else if (method.equals("INZ"))
			building.clear();
		else if (method.equals("ADD"))
			building.add(£k13dso.s());
		else if (method.equals("CLO")) {
			// CLO copies the fields, so ADDs after it change nothing that LET returns until the
			// next CLO.
			layout.clear();
			layout.addAll(building);
			// A new layout is read from its first field without a POS.
			next = 0;
		} else if (method.equals("POS"))
			next = 0;
		else if (next < layout.size())
			£k13dso.eval(layout.get(next++));
		else {
			// No field left: the output is cleared and 35 set on. next stays at the end, so every
			// later LET answers the same until POS or CLO.
			£k13dso.clear();
			none = true;
		}
		// LET brings back the message, file and 35 flag stored at ADD time with the rest of
		// £K13DSO; clearing them here and setting the flag below makes them describe this call.
		if (!none) {
			£k13dso.£k13o_ms.clear();
			£k13dso.£k13o_fi.clear();
		}
		// The 35 flag of the output is "1" or blank, and indicator 35 always matches it.
		£k13dso.£k13o_35.eval(none ? "1" : "");
		qRPJ.qIN.get(35).eval(none);
	}
}
