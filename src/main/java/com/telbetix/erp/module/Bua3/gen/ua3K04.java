/*
 * £K04: the settings of a class of objects. The object £k04di.£k04i_og (its type, two characters,
 * then its parameter) is looked up in the tables file, set "K04", element the type and parameter
 * (else the type alone: the class's settings for any parameter): the description is the class's,
 * and the free data hold its settings in the order of £k04do after type and parameter (search for
 * decoding, user level, extended parameter and code, client, input panel mode…). The computed
 * settings: the notes container £k04o_cn is the notes set of the type (as £NST keeps them). A class
 * that is not there: 35 (and £k0435) on, message BAS0005, and only type and parameter are given.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

public class ua3K04 {

	/** The object asked for. */
	public static class K04DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 12)
		public QCharacter £k04i_og;
	}

	/** The class's settings. */
	public static class K04DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £k04o_tp;
		@DataDef(length = 10)
		public QCharacter £k04o_pa;
		@DataDef(length = 1)
		public QCharacter £k04o_rd;
		@DataDef(length = 2)
		public QCharacter £k04o_ul;
		@DataDef(length = 1)
		public QCharacter £k04o_pe;
		@DataDef(length = 1)
		public QCharacter £k04o_ke;
		@DataDef(length = 1)
		public QCharacter £k04o_cl;
		@DataDef(length = 1)
		public QCharacter £k04o_ip;
		@DataDef(length = 1)
		public QCharacter £k04o_od;
		@DataDef(length = 1)
		public QCharacter £k04o_rc;
		@DataDef(length = 1)
		public QCharacter £k04o_re;
		@DataDef(length = 1)
		public QCharacter £k04o_ge;
		@DataDef(length = 1)
		public QCharacter £k04o_nc;
		@DataDef(length = 12)
		public QCharacter £k04o_cr;
		@DataDef(length = 1)
		public QCharacter £k04o_os;
		@DataDef(length = 1)
		public QCharacter £k04o_nr;
		@DataDef(length = 1)
		public QCharacter £k04o_fl;
		@DataDef(length = 1)
		public QCharacter £k04o_pr;
		@DataDef(length = 1)
		public QCharacter £k04o_im;
		@DataDef(length = 1)
		public QCharacter £k04o_cm;
		@DataDef(length = 1)
		public QCharacter £k04o_ii;
		@DataDef(length = 1)
		public QCharacter £k04o_ma;
		@DataDef(length = 1)
		public QCharacter £k04o_sl;
		@DataDef(length = 1)
		public QCharacter £k04o_pc;
		@DataDef(length = 1)
		public QCharacter £k04o_vo;
		@DataDef(length = 1)
		public QCharacter £k04o_gc;
		@DataDef(length = 1)
		public QCharacter £k04o_nm;
		@DataDef(length = 1)
		public QCharacter £k04o_ms;
		@DataDef(length = 2)
		public QCharacter £k04o_lv;
		@DataDef(length = 3)
		public QCharacter £k04o_ne;
		@DataDef(length = 1)
		public QCharacter £k04o_sk;
		@DataDef(length = 1)
		public QCharacter £k04o_dc;
		@DataDef(length = 1)
		public QCharacter £k04o_ec;
		@DataDef(length = 7)
		public QCharacter £k04o_fg;
		@DataDef(length = 10)
		public QCharacter £k04o_pg;
		@DataDef(length = 7)
		public QCharacter £k04o_fo;
		@DataDef(length = 10)
		public QCharacter £k04o_po;
		@DataDef(length = 1)
		public QCharacter £k04o_de;
		@DataDef(length = 7)
		public QCharacter £k04o_fh;
		@DataDef(length = 10)
		public QCharacter £k04o_ph;
		@DataDef(length = 7)
		public QCharacter £k04o_fp;
		@DataDef(length = 10)
		public QCharacter £k04o_pp;
		@DataDef(length = 1)
		public QCharacter £k04o_ef;
		@DataDef(length = 1)
		public QCharacter £k04o_sp;
		@DataDef(length = 1)
		public QCharacter £k04o_ce;
		@DataDef(length = 10)
		public QCharacter £k04o_cn;
		@DataDef(length = 10)
		public QCharacter £k04o_cp;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	@DataDef(length = 10)
	public QCharacter £k04fu;
	@DataDef(length = 10)
	public QCharacter £k04me;
	public K04DI £k04di;
	public K04DO £k04do;
	/** The class's description. */
	@DataDef(length = 30)
	public QCharacter £k04fo;
	@DataDef(length = 7)
	public QCharacter £k04ms;
	public QIndicator £k0435;
	public QIndicator £k0436;

	public void £k04() {
		if (!tables.isOpen())
			tables.open();
		£k04ms.clear();
		£k0436.eval(false);
		// All settings are cleared first, so a missing class returns only the type and parameter
		// set below.
		£k04do.clear();
		String object = £k04di.£k04i_og.s();
		QCharacter set = QCharacter.of("K04  ");
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		// The exact element, type plus parameter, is tried first. If it is missing, the type alone
		// is read, which holds the class's settings for any parameter.
		tables.chain(new QCharacter[] { set, QCharacter.of(object) }, none);
		if (none.b())
			tables.chain(new QCharacter[] { set, QCharacter.of(object.substring(0, 2)) }, none);
		// Type and parameter are set on both paths, found and missing.
		£k04do.£k04o_tp.eval(object.substring(0, 2));
		£k04do.£k04o_pa.eval(object.substring(2));
		if (none.b()) {
			£k04fo.clear();
			// £k0436 is always off here. Only 35 and BAS0005 report a missing class.
			£k04ms.eval("BAS0005");
		} else {
			TABEL01L r = tables.get();
			£k04fo.eval(r.ttdesc);
			// Type (2) and parameter (10) take the first 12 positions of £k04do, so the free data
			// is laid from position 13 over £k04o_rd onward, in field order, for the free data's
			// length.
			£k04do.qSubst(13, r.ttlibe.getSize()).eval(r.ttlibe);
			// £k04o_cn is set after the free data is laid, so it replaces whatever the free data
			// held there. Type AR gives NSAR.
			£k04do.£k04o_cn.eval("NS" + object.substring(0, 2));
		}
		£k0435.eval(none.b());
		qRPJ.qIN.get(35).eval(none.b());
	}
}
