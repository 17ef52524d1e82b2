package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5IN01")
public class V5IN01 extends RPJProgram {

	// -----------------------------------------------------------------------------------------------------------
	// Dependencies
	// -----------------------------------------------------------------------------------------------------------

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3V5Q £V5q;

	@Inject
	private ua3V5V £V5v;

	@Inject
	private ua3DMS £Dms;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3RITES £Rites;

	// -----------------------------------------------------------------------------------------------------------
	// Working variables
	// -----------------------------------------------------------------------------------------------------------

	// V5AR
	@DataDef(dimension = 14, packed = true, precision = 8)
	private QArray<QDecimal> £5d;

	// KCBH
	@DataDef(length = 100)
	private Bua3H$DS b£h$ds;

	// KCBH
	@DataDef(dimension = 5, length = 6)
	private QArray<QCharacter> t$l;

	protected transient QKSDataSet<V5TDOC0L> b£xxxx0;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	// G25
	@DataDef(length = 1366)
	private QCharacter £g25ds;

	// RITER
	@DataDef(packed = true, precision = 5)
	private QDecimal £rits1;

	// RITER
	@DataDef(packed = true, precision = 5)
	private QDecimal $1;

	// RITER
	@DataDef(packed = true, precision = 2)
	private QDecimal £riti1;

	// RITER
	@DataDef(packed = true, precision = 2)
	private QDecimal £riti2;

	// OFV
	@DataDef(length = 20)
	private QCharacter in20;

	// NSTSE
	@DataDef(length = 1)
	private QCharacter £ntfir;

	// NSTSE
	@DataDef(length = 3)
	private QCharacter £nttco;

	// NSTSE
	@DataDef(length = 15)
	private QCharacter £ntco1;

	// NSTSE
	@DataDef(length = 15)
	private QCharacter £ntco2;

	// NSTSE
	@DataDef(length = 15)
	private QCharacter £ntco3;

	// NSTSE
	@DataDef(length = 3)
	private QCharacter £ntiin;

	// NSTSE
	@DataDef(length = 3)
	private QCharacter £ntiif;

	// NSTSE
	@DataDef(length = 132)
	private QCharacter £ntnot;

	// NSTSE
	@DataDef(length = 1)
	private QCharacter £ntflg;

	// NSTSE
	@DataDef(length = 3)
	private QCharacter £ntint;

	// NSTSE
	@DataDef(length = 70)
	private QCharacter £ntdin;

	// NSTSE
	@DataDef(length = 1)
	private QCharacter £ntrtc;

	// NSTSE
	@DataDef(length = 1)
	private QCharacter £ntaua;

	// G25
	@DataDef(length = 10)
	private QCharacter £g25pg;

	// G25
	@DataDef(length = 10)
	private QCharacter £g25fu;

	// G25
	@DataDef(length = 10)
	private QCharacter £g25me;

	// G25
	@DataDef(length = 1)
	private QCharacter £g25sc;

	// G25
	@DataDef(packed = true, precision = 3)
	private QDecimal £g25ln;

	// G25
	@DataDef(length = 198)
	private QCharacter £g25r1;

	// G25
	@DataDef(length = 198)
	private QCharacter £g25r2;

	// G25
	@DataDef(length = 7)
	private QCharacter £g25rc;

	// G25
	@DataDef(length = 10)
	private QCharacter £g25fi;

	// -----------------------------------------------------------------------------------------------------------
	// Subroutines
	// -----------------------------------------------------------------------------------------------------------

	// UIMDV
	public void £uimdv() {

		£Mdv.£mdvpv.ne(0);

		£Mdv.£mdv();
	}

	// RITER
	public void £riter() {

		// $1 is reused below as an indicator number, so its value is kept in £rits1 and put back
		// at the end; the caller's $1 is the same after the call.
		£rits1.eval($1);

		// Indicator 35 on sends a message from file MSGBA. It is BAS0002 when £ritel is blank, or
		// BAS0006 with £ritst as its value. Then indicator 60 and the indicator numbered by £riti1
		// are set on.
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			$1.eval(£riti1);

			£Dms.£dmsfi.movel("MSGBA", true);

			if (£Rites.£ritel.eq(RPJProgramSupport.Specials.BLANKS)) {
				£Dms.£dmsme.movel("BAS0002", true);
			} else {
				£Dms.£dmsme.movel("BAS0006", true);
				£Dms.£dmsva.movel(£Rites.£ritst, true);
			}

			£Dms.£dmsc2();

			((QIndicator) qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);
			((QIndicator) qRPJ.qIN.get($1)).movel(RPJProgramSupport.Specials.ON);
		}

		// Indicator 36 on sets the indicator numbered by £riti2, or indicator 10 when £riti2 is
		// zero.
		if (((QIndicator) qRPJ.qIN.get(36)).eq(RPJProgramSupport.Specials.ON)) {
			if (£riti2.ne(0)) {
				$1.eval(£riti2);

				((QIndicator) qRPJ.qIN.get($1)).movel(RPJProgramSupport.Specials.ON);
			} else {
				((QIndicator) qRPJ.qIN.get(10)).eval(RPJProgramSupport.Specials.ON);
			}
		}

		// Both indicator numbers go back to zero after every call, so the caller has to set them
		// again before each call.
		£riti1.eval(0);
		£riti2.eval(0);
		$1.eval(£rits1);
	}

	// V5AR
	public void £v5ar() {
		// All 14 elements are zeroed first, so only elements 8 to 11 carry record values and the
		// rest are always zero.
		£5d.eval(RPJProgramSupport.Specials.ZEROS);

		£5d.get(8).eval(v5rdoc.rçdtcr);
		£5d.get(9).eval(v5rdoc.rçdtcc);

		£5d.get(10).eval(v5rdoc.rçdtin);
		£5d.get(11).eval(v5rdoc.rçdtag);
	}

	// V5QF
	public void £v5qf() {

		// Elements 1-5 take the rçqtNN fields and elements 11-15 the matching rçqNNv fields.
		// Elements 6-10 are not touched here.
		£V5q.£5q.get(1).eval(v5rdoc.rçqt01);
		£V5q.£5q.get(2).eval(v5rdoc.rçqt02);
		£V5q.£5q.get(3).eval(v5rdoc.rçqt03);
		£V5q.£5q.get(4).eval(v5rdoc.rçqt04);
		£V5q.£5q.get(5).eval(v5rdoc.rçqt05);

		£V5q.£5q.get(11).eval(v5rdoc.rçq01v);
		£V5q.£5q.get(12).eval(v5rdoc.rçq02v);
		£V5q.£5q.get(13).eval(v5rdoc.rçq03v);
		£V5q.£5q.get(14).eval(v5rdoc.rçq04v);
		£V5q.£5q.get(15).eval(v5rdoc.rçq05v);

		£V5.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);

		£V5.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);

		£V5.£v5pds.£v5plr.eval(v5rdoc.rçlive);

		£V5.£v5pds.£v5psr.eval(v5rdoc.rçstat);

		£V5.£v5pds.£v5pum.eval(v5rdoc.rçunms);

		£V5.£v5pds.£v5pua.eval(v5rdoc.rçunmv);

		£V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);

		£V5.£v5pds.£v5pco.eval(v5rdoc.rçconf);

		£V5.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);

		£V5.£v5pds.£v5pog.eval(v5rdoc.rçcdog);

		£V5.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);

		£V5.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
		£V5.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);

		£V5.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
		£V5.£v5pds.£v5pon.eval(v5rdoc.rçndor);
		£V5.£v5pds.£v5por.eval(v5rdoc.rçnrir);

		£V5.£v5pds.£v5psc.eval(v5rdoc.rçscen);
	}

	// V5VF
	public void £v5vf() {
		£V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);

		£V5.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);

		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);

		£V5.£v5pds.£v5ptr.movel(v5rdoc.rçtrig);

		£V5.£v5pds.£v5ptt.movel(v5rdoc.rçtpog);

		£V5.£v5pds.£v5pog.movel(v5rdoc.rçcdog);

		£V5.£v5pds.£v5psc.movel(v5rdoc.rçscen);

		// These fields come from the record currently held by b£xxxx0, so it has to be positioned
		// on the matching document before this runs.
		£V5.£v5pds.£v5ps1.eval(b£xxxx0.get().tçscm1);
		£V5.£v5pds.£v5ps2.eval(b£xxxx0.get().tçscm2);
		£V5.£v5pds.£v5ps3.eval(b£xxxx0.get().tçscm3);
		£V5.£v5pds.£v5ps4.eval(b£xxxx0.get().tçscm4);
		£V5.£v5pds.£v5ps5.eval(b£xxxx0.get().tçscm5);

		£V5v.£5w.get(1).eval(v5rdoc.rçval1);
		£V5v.£5w.get(2).eval(v5rdoc.rçval2);
		£V5v.£5w.get(3).eval(v5rdoc.rçval3);
		£V5v.£5w.get(4).eval(v5rdoc.rçval4);
		£V5v.£5w.get(5).eval(v5rdoc.rçval5);

		£V5.£v5pds.£v5pqr.eval(v5rdoc.rçqriv);

		£V5.£v5pds.£v5ppe.eval(v5rdoc.rçpeff);

		£V5.£v5pds.£v5pr4.movel(v5rdoc.rçfl04);

		£V5.£v5pds.£v5pcv.movel(b£xxxx0.get().tçvalu);

		£V5.£v5pds.£v5pmo.movel(b£xxxx0.get().tçtmod);

		// First non-zero of the three document dates
		£V5.£v5pds.£v5pdv.eval(b£xxxx0.get().tçdfat);
		if (£V5.£v5pds.£v5pdv.eq(0)) {
			£V5.£v5pds.£v5pdv.eval(b£xxxx0.get().tçdbol);
		}
		// If all three dates are zero, £v5pdv stays zero.
		if (£V5.£v5pds.£v5pdv.eq(0)) {
			£V5.£v5pds.£v5pdv.eval(b£xxxx0.get().tçdtdo);
		}

		£V5.£v5pds.£v5pca.eval(b£xxxx0.get().tçcamb);

		£V5.£v5pds.£v5pum.movel(v5rdoc.rçunms);

		£V5.£v5pds.£v5pua.movel(v5rdoc.rçunmv);

		£V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);

		// A £v5pqt/£v5pqa pair is chosen by rçfl06. For any value other than "1" to "5", both keep
		// whatever they held before this call.
		if (v5rdoc.rçfl06.eq("1")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt01);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq01v);
		} else if (v5rdoc.rçfl06.eq("2")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);
		} else if (v5rdoc.rçfl06.eq("3")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);
		} else if (v5rdoc.rçfl06.eq("4")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt03);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq03v);
		} else if (v5rdoc.rçfl06.eq("5")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt04);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq04v);
		}

		£V5.£v5pds.£v5prr.movel(v5rdoc.rçfl27);

		£V5.£v5pds.£v5p29.movel(v5rdoc.rçfl29);
	}

	// OFV
	public void £ofv() {

		// Fills in20 with twenty "0" characters; the array move at 60 then writes one character
		// per indicator, turning off indicators 60 through 79.
		in20.move(qRPJ.qAll("0"));

		qRPJ.qIN.movea(60, in20);
	}

	// NSTSE
	public void £nstse() {
		if (qRPJ.qBox("A").eq("B")) {

			£ntfir.movel(£ntfir);
			£nttco.movel(£nttco);

			£ntco1.movel(£ntco1);
			£ntco2.movel(£ntco2);
			£ntco3.movel(£ntco3);

			£ntiin.movel(£ntiin);
			£ntiif.movel(£ntiif);

			£ntnot.movel(£ntnot);

			£ntflg.movel(£ntflg);
			£ntint.movel(£ntflg);
			£ntdin.movel(£ntflg);
			£ntrtc.movel(£ntrtc);
			£ntaua.movel(£ntaua);
		}

		qRPJ.qCall("B£AMC8", new QData[] { £ntfir, £nttco, £ntco1, £ntco2, £ntco3, £ntiin, £ntiif, £ntnot, £ntflg,
				£ntint, £ntdin, £ntrtc, £ntaua });
	}

	// G25
	public void £g25() {
		// Builds the program to call. When £g25sc is "U" to "Z" the suffix is "_" plus that
		// letter, otherwise "_I". For example, £g25fi "ABC" with £g25sc "V" gives "ABC_V", and
		// with £g25sc "A" gives "ABC_I".
		if (£g25sc.ge("U") && £g25sc.le("Z")) {
			£g25pg.cat(£g25fi, "_", 0, true);
			£g25pg.cat(£g25sc, 0);
		} else {
			£g25pg.cat(£g25fi, "_I", 0, true);
		}

		// When ££b£2j is "1", indicator 37 goes to the call as its error indicator. Otherwise 37
		// is turned off first and set on only by the 00211 handler below, so any other failure
		// still reaches the caller.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			qRPJ.qCall(£g25pg.s(), new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £g25ds, £g25r1, £g25r2, £g25rc },
					(QIndicator) qRPJ.qIN.get(37));
		} else {
			((QIndicator) qRPJ.qIN.get(37)).eval(RPJProgramSupport.Specials.OFF);

			try {
				qRPJ.qCall(£g25pg.s(), new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £g25ds, £g25r1, £g25r2, £g25rc });
			} catch (OperatingSystemMessageException ex) {
				// Message 00211 only sets indicator 37; any other message is rethrown
				switch (ex.getMessageName()) {
					case "00211":
						((QIndicator) qRPJ.qIN.get(37)).eval(RPJProgramSupport.Specials.ON);
						break;
					default:
						throw ex;
				}
			}
		}
	}

	// KCBH
	public void £kcb£h() {

		// Copies the five t$lNN fields into t$l in order, one to one.
		t$l.get(1).movel(b£h$ds.t$l01);
		t$l.get(2).movel(b£h$ds.t$l02);
		t$l.get(3).movel(b£h$ds.t$l03);
		t$l.get(4).movel(b£h$ds.t$l04);
		t$l.get(5).movel(b£h$ds.t$l05);
	}

}
