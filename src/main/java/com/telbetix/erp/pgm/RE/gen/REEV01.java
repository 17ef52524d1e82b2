/*
 * Applies a STEP request to an event in the P5EVEN file, keyed by event type £C1 and a number.
 * Parameters arrive in the £Fun fields. imp_ini runs first: it copies the keys, date and times out
 * of £funw1 and loads the P5D table element. f_step then picks the E3 branch, which starts from an
 * event, or the CM branch, which starts from a BRCOMM record. Each branch follows a stored event
 * number to a linked event, updating that event if found, or else creating one and storing its
 * number back in the source record.
 */
package com.telbetix.erp.pgm.RE.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "REEV01")
public class REEV01 extends RPJProgram {
	public static enum TAG{
		G9MAIN
	}


	private static final long serialVersionUID = 1L;	
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected com.telbetix.erp.module.MU.gen.ua3MUB £Mub;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3Bua3 £B£;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3FUN £Fun;
	@Inject
	private com.telbetix.erp.module.XX.gen.ua3UIB £Uib;
	@Inject
	private com.telbetix.erp.module.P5.gen.ua3P5E £P5e;
	@Inject
	private com.telbetix.erp.module.P5.gen.ua3P5 £P5;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3RITES £Rites;
	/**
	 * Keyed by event type and event number, as the chains below show; each successful read fills
	 * p5even.
	 */
	protected transient org.telbetix.sys.il.esam.QKSDataSet<com.telbetix.erp.file.dbf.P5.gen.P5EVEN0L> p5evenr;
	protected transient org.telbetix.sys.il.esam.QKSDataSet<com.telbetix.erp.file.dbf.BR.gen.BRCOMM0L> brcommr;

	@DataDef(length = 10, value = "REEV01    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "RESRC     ")
	private QCharacter £u13fi;
	@DataDef(length = 9)
	private QCharacter aaa009;
	@DataDef(length = 3)
	private QCharacter p_nçteve;
	@DataDef(precision = 9, packed = true)
	private QDecimal p_nçnrev;
	/**
	 * Key fields for p5evenr.chain, set again before each chain because a later step changes
	 * k_nçnrev to follow a link.
	 */
	@DataDef(length = 3)
	private QCharacter k_nçteve;
	@DataDef(precision = 9, packed = true)
	private QDecimal k_nçnrev;
	@DataDef(precision = 9, packed = true)
	private QDecimal ççnrev;
	@DataDef(length = 2)
	private QCharacter ççstat;
	@DataDef(length = 1)
	private QCharacter ççlive;
	private com.telbetix.erp.file.dbf.P5.gen.P5EVEN0F p5even;
	/**
	 * Holds a copy of an event taken before p5even is overwritten by another read.
	 */
	@DataDef(prefix = "S")
	private com.telbetix.erp.file.dbf.P5.gen.P5EVEN0F savp5e;
	@DataDef(length = 15)
	private QCharacter çfunk1;
	@DataDef(length = 15)
	private QCharacter çfunk2;
	@DataDef(length = 15)
	private QCharacter çfunk3;
	@DataDef(precision = 8)
	private QDecimal çfundt;
	@DataDef(precision = 6, packed = true)
	private QDecimal çfunoi;
	@DataDef(precision = 6, packed = true)
	private QDecimal çfunof;
	@DataDef(length = 100)
	private P5D$DS p5d$ds;
	
	/**
	 * The order of the returned fields is the order of the call parameters; £funw1 carries the
	 * keys read by imp_ini and £funw2 is passed on to the notification.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { 
				£Fun.£funpg, 
				£Fun.£funfu, 
				£Fun.£funme, 
				£Fun.£funms, 
				£Fun.£funfi, 
				£Fun.£funcm, 
				£Fun.£funw1, 
				£Fun.£funw2};
	}

		/**
		 * Any £funfu other than STEP goes straight to the end; a blank message becomes ESEG before
		 * the LR indicator is set on.
		 */
		@Main
	public void _main() {
		imp_ini();
		if ((£Fun.£funfu.eq("STEP"))) {
			f_step();
		}
		qRPJ.qLabel(TAG.G9MAIN);
		if ((£Fun.£funms.eq(""))) {
			£Fun.£funms.eval("ESEG");
		}
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}
		/**
		 * Must run before f_step: the ç copies made here keep the keys after f_step_e3_01 and
		 * f_step_cm_01 clear £fund1, and p5d$ds decides whether wri_not sends anything.
		 */
		public void imp_ini() {
		£Fun.£funms.clear();
		£Fun.£funfi.clear();
		£Fun.£fund1.eval(£Fun.£funw1);
		çfunk1.eval(£Fun.£fund1.£funk1);
		çfunk2.eval(£Fun.£fund1.£funk2);
		çfunk3.eval(£Fun.£fund1.£funk3);
		çfundt.eval(£Fun.£fund1.£fundt);
		// A non-numeric start or end time raises an operating system message; any such message is
		// caught and the time becomes zero.
		try {
		çfunoi.eval(£Fun.£fund1.£funk4.qInt());
		} catch (org.telbetix.sys.os.core.OperatingSystemMessageException e) {
		switch (e.getMessageName()) {
		default:
		çfunoi.eval(RPJProgramSupport.Specials.ZERO);
		break;
		}
		}
		try {
		çfunof.eval(£Fun.£fund1.£funk5.qInt());
		} catch (org.telbetix.sys.os.core.OperatingSystemMessageException e) {
		switch (e.getMessageName()) {
		default:
		çfunof.eval(RPJProgramSupport.Specials.ZERO);
		break;
		}
		}
		// no end time given: derive it from the start time
		if (((çfunof.eq(RPJProgramSupport.Specials.ZERO)) && (çfunoi.ne(RPJProgramSupport.Specials.ZERO)))) {
			// For example, start 83000 gives end 93000; a zero start leaves a zero end unchanged.
			çfunof.eval((10000 + (çfunoi.i())));
		}
		// Every event handled here has type £C1; the same value keys each P5EVEN chain and is
		// passed to £P5e.
		p_nçteve.eval("£C1");
		£Rites.£ritst.eval("P5D");
		£Rites.£ritel.eval(p_nçteve);
		£Rites.£rites();
		// indicator 35 set: table element not found
		if ((qRPJ.qIN.get(35).b())) {
			p5d$ds.clear();
		} else {
			p5d$ds.eval(£Rites.£ritli);
		}
	}
	/**
	 * Any other £funt1 leaves both files untouched.
	 */
	public void f_step() {
		if ((£Fun.£fund1.£funt1.eq("CM"))) {
			f_step_cm();
		} else {
			if ((£Fun.£fund1.£funt1.eq("E3"))) {
				f_step_e3();
			}
		}
	}
	public void f_step_e3() {
		// Only the first 9 characters of key 1 form the event number; a non-numeric value clears
		// it to zero.
		aaa009.eval(£Fun.£fund1.£funk1.qSubst(1, 9));
		try {
		p_nçnrev.eval(aaa009.qInt());
		} catch (org.telbetix.sys.os.core.OperatingSystemMessageException e) {
		switch (e.getMessageName()) {
		default:
		p_nçnrev.clear();
		break;
		}
		}
		k_nçteve.eval(p_nçteve);
		k_nçnrev.eval(p_nçnrev);
		p5evenr.chain(k_nçteve, k_nçnrev);
		// When no event matches, nothing is changed.
		if ((qRPJ.qFound(p5evenr).b())) {
			// A non-blank key 2 and a non-zero date mean the linked event is to be set; otherwise
			// the link nçnum1 of the found event is reset to zero.
			if (((çfunk2.ne(RPJProgramSupport.Specials.BLANKS)) && (çfundt.ne(RPJProgramSupport.Specials.ZERO)))) {
				// Saved before the second chain overwrites p5even, so a new linked event can be
				// built from it.
				savp5e.eval(p5even);
				k_nçnrev.eval(p5even.nçnum1);
				p5evenr.chain(k_nçteve, k_nçnrev);
				if ((qRPJ.qFound(p5evenr).b())) {
					f_step_02();
				} else {
					f_step_e3_01();
				}
			} else {
				p5even.nçnum1.eval(RPJProgramSupport.Specials.ZERO);
				p5evenr.update();
			}
		}
	}
	public void f_step_cm() {
		brcommr.get().m$comm.eval(£Fun.£fund1.£funk1);
		brcommr.chain(brcommr.get().m$comm);
		if ((qRPJ.qFound(brcommr).b())) {
			// Same rule as in f_step_e3, with the link kept in m$num3 of the BRCOMM record.
			if (((çfunk2.ne(RPJProgramSupport.Specials.BLANKS)) && (çfundt.ne(RPJProgramSupport.Specials.ZERO)))) {
				k_nçteve.eval(p_nçteve);
				k_nçnrev.eval(brcommr.get().m$num3);
				p5evenr.chain(k_nçteve, k_nçnrev);
				if ((qRPJ.qFound(p5evenr).b())) {
					// Here savp5e holds the linked event itself, so f_step_02 can fall back to its
					// own responsible field.
					savp5e.eval(p5even);
					f_step_02();
				} else {
					f_step_cm_01();
				}
			} else {
				brcommr.get().m$num3.eval(RPJProgramSupport.Specials.ZERO);
				brcommr.update();
			}
		}
	}
	public void f_step_e3_01() {
		// After the CLEAR call, the number, status and live flag found in p5even are kept for the
		// new record; indicator 35 from the call ends the method with nothing written.
		£Fun.£fund1.clear();
		£P5e.£p5efu.eval("CLEAR");
		£P5e.£p5eme.eval("");
		£Fun.£fund1.£funp1.eval(p_nçteve);
		£P5e.£p5e();
		if ((qRPJ.qIN.get(35).b())) {
			return;
		}
		// Held in çç fields because copying savp5e next overwrites all of p5even.
		ççnrev.eval(p5even.nçnrev);
		ççstat.eval(p5even.nçstat);
		ççlive.eval(p5even.nçlive);
		p5even.eval(savp5e);
		p5even.nçnrev.eval(ççnrev);
		p5even.nçstat.eval(ççstat);
		p5even.nçlive.eval(ççlive);
		p5even.nçcaev.eval(çfunk2);
		// A blank key 3 or a zero time keeps the value copied from the source event.
		if ((çfunk3.ne(RPJProgramSupport.Specials.BLANKS))) {
			p5even.nçresp.eval(çfunk3);
		}
		if ((çfunoi.ne(RPJProgramSupport.Specials.ZERO))) {
			p5even.nçorae.eval(çfunoi);
		}
		if ((çfunof.ne(RPJProgramSupport.Specials.ZERO))) {
			p5even.nçoraf.eval(çfunof);
		}
		p5even.nçdate.eval(çfundt);
		p5even.nçdatf.eval(çfundt);
		p5evenr.write();
		wri_not();
		// p5even now holds the new record, so the source event is read again by its original key
		// before its link nçnum1 is set to the new number.
		k_nçteve.eval(p_nçteve);
		k_nçnrev.eval(p_nçnrev);
		p5evenr.chain(k_nçteve, k_nçnrev);
		if ((qRPJ.qFound(p5evenr).b())) {
			p5even.nçnum1.eval(ççnrev);
			p5evenr.update();
		}
	}
	public void f_step_cm_01() {
		// Unlike f_step_e3_01, nothing is copied from a saved event: the alf fields come from the
		// BRCOMM record, and key 3 and the times are set even when blank or zero.
		£Fun.£fund1.clear();
		£P5e.£p5efu.eval("CLEAR");
		£P5e.£p5eme.eval("");
		£Fun.£fund1.£funp1.eval(p_nçteve);
		£P5e.£p5e();
		if ((qRPJ.qIN.get(35).b())) {
			return;
		}
		p5even.nçalf1.eval(brcommr.get().m$coen);
		p5even.nçalf2.eval(brcommr.get().m$cod3);
		p5even.nçalf3.eval(brcommr.get().m$comm);
		p5even.nçcaev.eval(çfunk2);
		p5even.nçresp.eval(çfunk3);
		p5even.nçdate.eval(çfundt);
		p5even.nçdatf.eval(çfundt);
		p5even.nçorae.eval(çfunoi);
		p5even.nçoraf.eval(çfunof);
		p5evenr.write();
		wri_not();
		// The BRCOMM record read in f_step_cm is still current, so this update stores the new
		// event number as its link.
		brcommr.get().m$num3.eval(p5even.nçnrev);
		brcommr.update();
	}
	public void f_step_02() {
		p5even.nçcaev.eval(çfunk2);
		// Tested on £fund1 directly, which still holds the caller's values on this path because
		// nothing clears it first.
		if ((£Fun.£fund1.£funk3.ne(RPJProgramSupport.Specials.BLANKS))) {
			p5even.nçresp.eval(çfunk3);
		} else {
			p5even.nçresp.eval(savp5e.nçresp);
		}
		p5even.nçdate.eval(çfundt);
		p5even.nçdatf.eval(çfundt);
		p5even.nçorae.eval(çfunoi);
		p5even.nçoraf.eval(çfunof);
		p5evenr.update();
		wri_not();
	}
	public void f_step_04() {
		p5evenr.delete();
	}
	// sends an update notification for the event when the table element defines one
	public void wri_not() {
		// t$p5dj is blank when imp_ini cleared p5d$ds for a missing table element, so no
		// notification is sent then.
		if ((p5d$ds.t$p5dj.ne(RPJProgramSupport.Specials.BLANKS))) {
			£Uib.£uibds.clear();
			£Uib.£uibds.£uibpg.eval("EMU");
			£Uib.£uibds.£uibme.eval("NOT.UPD");
			£Uib.£uibds.£uibk1.eval(p5d$ds.t$p5dj);
			£Uib.£uibds.£uibk2.eval("NOT");
			£Uib.£uibds.£uibk3.eval(p5even.nçteve);
			// The event number goes out as text edited with edit code X.
			£Uib.£uibds.£uibk4.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
			£Uib.£uibds.£uibk5.eval(RPJProgramSupport.Specials.BLANKS);
			£Uib.£uibds.£uibd1.eval(£Fun.£funw2);
			qRPJ.qCall("LOSER_43", £Uib.£uibds);
		}
	}
	
	public void £inizi() {}

	/**
	 * Lays out the P5D table element loaded in imp_ini; the overlays cover positions 1 to 35 of
	 * the 100-byte area, and only t$p5dj is read here.
	 */
	public static class P5D$DS extends QDataStructWrapper {								
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$p5da;						
		@DataDef(length = 4)
		@Overlay(position = 3)
		public QCharacter t$p5db;						
		@DataDef(length = 2)
		@Overlay(position = 7)
		public QCharacter t$p5dc;						
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$p5dd;						
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$p5de;						
		@DataDef(length = 2)
		@Overlay(position = 22)
		public QCharacter t$p5df;						
		@DataDef(length = 2)
		@Overlay(position = 24)
		public QCharacter t$p5dg;						
		@DataDef(length = 1)
		@Overlay(position = 26)
		public QCharacter t$p5dh;						
		@DataDef(length = 2)
		@Overlay(position = 27)
		public QCharacter t$p5di;						
		@DataDef(length = 3)
		@Overlay(position = 29)
		public QCharacter t$p5dj;						
		@DataDef(length = 1)
		@Overlay(position = 32)
		public QCharacter t$p5dk;						
		@DataDef(length = 3)
		@Overlay(position = 33)
		public QCharacter t$p5dl;						
	}
}
