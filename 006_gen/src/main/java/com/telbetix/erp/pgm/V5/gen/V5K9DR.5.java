package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5K9DR")
public class V5K9DR extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3DEC £Dec;

	@DataDef(length = 100)
	private BRE$DS bre$ds;
	@DataDef(length = 100)
	private V51$DS v51$ds;
	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;

	@DataDef(length = 15)
	private QCharacter modulo;
	@DataDef(precision = 5, packed = true)
	private QDecimal $i;
	@DataDef(length = 15)
	private QCharacter $$ogge;
	@DataDef(length = 8)
	private QCharacter $$data1;
	@DataDef(length = 8)
	private QCharacter $$data2;
	@DataDef(length = 8)
	private QCharacter $$uldr;
	@DataDef(length = 50)
	private QCharacter iinte;
	@DataDef(length = 12)
	private QCharacter iogge;
	@DataDef(length = 65)
	private QCharacter icodi;
	@DataDef(length = 50)
	private QCharacter idesc;
	@DataDef(length = 100)
	private QCharacter iimma;
	@DataDef(length = 40)
	private QCharacter dsqtat;
	@DataDef(precision = 11, packed = true)
	private QDecimal diff;

	/**
	 * Fills the current idr row, selected by $i, according to the label held in positions 71-79.
	 * Most labels write a prefixed object code into positions 51-70; J/002 and EVASA write a
	 * description into positions 1-40. A label that matches nothing leaves the row unchanged.
	 */
	public void rswkele()	{
	// ----------------------------------------------------------------------------
	//     RSWKELE       SBR -> estrazione elementi da RDOC/TAVx/RDxx per label
	// ----------------------------------------------------------------------------
		if ((idr.get($i).qSubst(71,9).eq("R§NDOC"))) {
			idr.get($i).qSubst(51,20).eval("DO".concat(v5rdoc.rçtdoc.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§STAT"))) {
			idr.get($i).qSubst(51,20).eval("TAB£W".concat(v5d$ds.t$v5dr.s()));
		} else if ((idr.get($i).qSubst(71,9).eq("T§TMOD"))) {
			idr.get($i).qSubst(51,20).eval("TAV5A".concat(v5d$ds.t$v5ds.s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§NRRI"))) {
			// Unlike R§NDOC, rçtdoc is not trimmed here, so any trailing blanks stay in the
			// 20-byte target.
			idr.get($i).qSubst(51,20).eval("DR".concat(v5rdoc.rçtdoc.s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§SCEN"))) {
			idr.get($i).qSubst(51,20).eval("TABRG".concat(bre$ds.t$breo.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§CDOG"))) {
			// The object code is copied as it stands, with no prefix added.
			idr.get($i).qSubst(51,20).eval(v5rdoc.rçtpog);
		} else if ((idr.get($i).qSubst(71,9).eq("R§CODS"))) {
			idr.get($i).qSubst(51,20).eval("CN".concat(v5rdoc.rçtcds.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§CDCL"))) {
			idr.get($i).qSubst(51,20).eval("CN".concat(v5rdoc.rçtccl.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§CDED"))) {
			idr.get($i).qSubst(51,20).eval("CN".concat(v5rdoc.rçtcdd.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("T§CDCC"))) {
			idr.get($i).qSubst(51,20).eval("CN".concat(v5tdoc.tçtcdc.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("T§CODF"))) {
			idr.get($i).qSubst(51,20).eval("CN".concat(v5tdoc.tçtcdf.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§NDOR"))) {
			idr.get($i).qSubst(51,20).eval("DO".concat(v5rdoc.rçtdor.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§NRIR"))) {
			// The same rçtdor value also feeds R§NDOR with a "DO" prefix. The two labels differ
			// only in their prefix, and the same pattern holds for DO1/DR1, DO2/DR2 and DO3/DR3.
			idr.get($i).qSubst(51,20).eval("DR".concat(v5rdoc.rçtdor.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§NDO1"))) {
			idr.get($i).qSubst(51,20).eval("DO".concat(v5rdoc.rçtdo1.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§NRI1"))) {
			idr.get($i).qSubst(51,20).eval("DR".concat(v5rdoc.rçtdo1.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§NDO2"))) {
			idr.get($i).qSubst(51,20).eval("DO".concat(v5rdoc.rçtdo2.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§NRI2"))) {
			idr.get($i).qSubst(51,20).eval("DR".concat(v5rdoc.rçtdo2.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§NDO3"))) {
			idr.get($i).qSubst(51,20).eval("DO".concat(v5rdoc.rçtdo3.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§NRI3"))) {
			idr.get($i).qSubst(51,20).eval("DR".concat(v5rdoc.rçtdo3.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§RECO"))) {
		//                            record num
			if ((v5tdoc.tçtmod.qSubst(1,1).eq("P"))) {
				// A document model starting with "P" builds the record number from t$v51s and
				// t$v51t; every other model uses t$v51u and t$v51z. Each part is trimmed before
				// they are joined.
				idr.get($i).qSubst(51,20).eval(v51$ds.t$v51s.qTrim().s().concat(v51$ds.t$v51t.qTrim().s()));
			} else {
				idr.get($i).qSubst(51,20).eval(v51$ds.t$v51u.qTrim().s().concat(v51$ds.t$v51z.qTrim().s()));
			}
		} else if ((idr.get($i).qSubst(71,9).eq("J/002"))) {
			idr.get($i).qSubst(1,40).eval(dsqtat);
		} else if ((idr.get($i).qSubst(71,9).eq("EVASA"))) {
			if ((modulo.eq("V5SPRI"))) {
				// The V5SPRI module takes description 5; any other module takes description 6.
				idr.get($i).qSubst(1,40).eval(desalt.get(5));
			} else {
				idr.get($i).qSubst(1,40).eval(desalt.get(6));
			}
		}
	}

	/**
	 * Indicator 55 starts off on every call. It comes back on only when the row has been handled
	 * here, so callers can test it to skip their usual processing.
	 */
	public void tst_sez()	{
	// ----------------------------------------------------------------------------
	//     TST_SEZ       SBR -> routine test sezioni
	// ----------------------------------------------------------------------------
		qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.OFF);
		//       SEZ.=SEZH AND IN13 = *ON *SKIPPARE SOLO SE È UNA SEZ.DI TIPO H SE IN13 ON
		if ((idr.get($i).qSubst(41,4).eq("SEZH")) && (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON))) {
			// An SEZH section is skipped only while indicator 13 is on. In that case no
			// record-type routine runs.
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// - RECORD TIPO V5Q
		if ((idr.get($i).qSubst(71,3).eq("V5Q"))) {
			rit_v5q();
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// - RECORD TIPO V5F
		if ((idr.get($i).qSubst(71,3).eq("V5F"))) {
			rit_v5f();
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// - RECORD TIPO V5V
		if ((idr.get($i).qSubst(71,3).eq("V5V"))) {
			rit_v5v();
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// - RECORD SCAD. TIPO DATE
		if ((idr.get($i).qSubst(71,4).eq("DATE"))) {
			rit_dat();
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
			return;
		}
	}

	/**
	 * Writes the date rows and day-count rows for the current idr row through wri_k9. Position 70
	 * is set to "G" before each day-count row and blanked before each date row.
	 */
	public void rit_dat()	{
	// ----------------------------------------------------------------------------
	//     RIT_DAT       SBR -> determina se impostare o no ris.scaden. nella K9    *
	// ----------------------------------------------------------------------------
		if ((modulo.eq("V5SPRI"))) {
			// The $$uldr date row is written only when $$uldr is not blank. The non-V5SPRI branch
			// below writes it without this check.
			if (($$uldr.ne(" "))) {
				idr.get($i).qSubst(70,1).eval(" ");
				£Dec.£decde.clear();
				£Dec.£deccd.eval($$uldr.qTrim());
				rdecdata();
				iinte.eval(desalt.get(14));
				iogge.eval("D8*YYMD");
				icodi.eval(£Dec.£deccd);
				idesc.eval(£Dec.£decde);
				wri_k9();
			}
			idr.get($i).qSubst(70,1).eval(" ");
			£Dec.£decde.clear();
			// The document date tçdtdo takes priority. When it is zero, the line date rçdtin is
			// used instead.
			if ((v5tdoc.tçdtdo.ne(0))) {
				// DATS
				// DAT1 (V5Q)
				£Dec.£deccd.eval(qRPJ.qEditc(v5tdoc.tçdtdo, "M"));
			} else {
				// DATS
				// DAT1 (V5Q)
				£Dec.£deccd.eval(qRPJ.qEditc(v5rdoc.rçdtin, "M"));
			}
			rdecdata();
			iinte.eval(desalt.get(9));
			iogge.eval("D8*YYMD");
			icodi.eval(£Dec.£deccd);
			idesc.eval(£Dec.£decde);
			wri_k9();
			idr.get($i).qSubst(70,1).eval(" ");
			£Dec.£deccd.eval(qRPJ.qEditc(v5rdoc.rçdtcc, "M"));
			rdecdata();
			iinte.eval(desalt.get(7));
			iogge.eval("D8*YYMD");
			icodi.eval(£Dec.£deccd);
			idesc.eval(£Dec.£decde);
			wri_k9();
			// The description is cleared so the day-count row does not carry the text decoded for
			// the previous date.
			£Dec.£decde.clear();
			idr.get($i).qSubst(70,1).eval("G");
			// Before rdiff runs, $$data1 and $$data2 must hold the two dates edited with code "M".
			// The dates are also concatenated into iimma between the swkfun 1, 5 and 2 pieces.
			$$data2.eval(qRPJ.qEditc(v5rdoc.rçdtin, "M"));
			$$data1.eval(qRPJ.qEditc(v5rdoc.rçdtcc, "M"));
			rdiff();
			iinte.eval(desalt.get(11));
			iogge.eval("NR");
			// The signed difference from rdiff is edited with code "M" and trimmed before it is
			// stored as the code.
			icodi.eval(qRPJ.qEditc(diff, "M").qTrim());
			idesc.eval(" ");
			iimma.eval(swkfun.get(1).qTrim().s().concat($$data1.qTrim().s()).concat(swkfun.get(5).qTrim().s()).concat($$data2.qTrim().s())
				.concat(swkfun.get(2).qTrim().s()));
			wri_k9();
			idr.get($i).qSubst(70,1).eval(" ");
			// iimma is cleared so the next date row does not reuse the text built for the
			// day-count row.
			iimma.clear();
			£Dec.£deccd.eval(qRPJ.qEditc(v5rdoc.rçdtcr, "M"));
			rdecdata();
			iinte.eval(desalt.get(8));
			iogge.eval("D8*YYMD");
			icodi.eval(£Dec.£deccd);
			idesc.eval(£Dec.£decde);
			wri_k9();
			£Dec.£decde.clear();
			idr.get($i).qSubst(70,1).eval("G");
			// gg consegna conf, RDOC/DAT1 (RDOC/DATS)
			if ((v5tdoc.tçdtdo.ne(0))) {
				// DATS
				$$data2.eval(qRPJ.qEditc(v5tdoc.tçdtdo, "M"));
			} else {
				// DATS
				$$data2.eval(qRPJ.qEditc(v5rdoc.rçdtin, "M"));
			}
			$$data1.eval(qRPJ.qEditc(v5rdoc.rçdtcr, "M"));
			rdiff();
			iinte.eval(desalt.get(11));
			iogge.eval("NR");
			icodi.eval(qRPJ.qEditc(diff, "M").qTrim());
			idesc.eval(" ");
			iimma.eval(swkfun.get(1).qTrim().s().concat($$data1.qTrim().s()).concat(swkfun.get(5).qTrim().s()).concat($$data2.qTrim().s())
				.concat(swkfun.get(2).qTrim().s()));
			wri_k9();
		} else {
			// **** non S+
			idr.get($i).qSubst(70,1).eval(" ");
			£Dec.£decde.clear();
			£Dec.£deccd.eval($$uldr.qTrim());
			rdecdata();
			iinte.eval(desalt.get(14));
			iogge.eval("D8*YYMD");
			icodi.eval(£Dec.£deccd);
			idesc.eval(£Dec.£decde);
			wri_k9();
			iimma.clear();
			idr.get($i).qSubst(70,1).eval(" ");
			£Dec.£deccd.eval(qRPJ.qEditc(v5rdoc.rçdtcr, "M"));
			rdecdata();
			iinte.eval(desalt.get(8));
			iogge.eval("D8*YYMD");
			icodi.eval(£Dec.£deccd);
			idesc.eval(£Dec.£decde);
			wri_k9();
			£Dec.£decde.clear();
			idr.get($i).qSubst(70,1).eval("G");
			$$data1.eval(qRPJ.qEditc(v5rdoc.rçdtcr, "M"));
			// Line status 8 or 2 with a non-blank $$uldr measures up to $$uldr under description
			// 12. Otherwise $$data2 is cleared and description 13 is used.
			if ((v5rdoc.rçlive.eq("8")) && ($$uldr.ne(" "))) {
				$$data2.eval($$uldr);
				iinte.eval(desalt.get(12));
			//- Linea doc. evaso
			} else if ((v5rdoc.rçlive.eq("2")) && ($$uldr.ne(" "))) {
				$$data2.eval($$uldr);
				iinte.eval(desalt.get(12));
			} else {
				$$data2.clear();
				iinte.eval(desalt.get(13));
			}
			rdiff();
			iogge.eval("NR");
			icodi.eval(qRPJ.qEditc(diff, "M").qTrim());
			idesc.eval(" ");
			iimma.eval(swkfun.get(1).qTrim().s().concat($$data1.qTrim().s()).concat(swkfun.get(5).qTrim().s()).concat($$data2.qTrim().s())
				.concat(swkfun.get(2).qTrim().s()));
			wri_k9();
			£Dec.£decde.clear();
			$$ogge.eval("D8*YYMD");
			idr.get($i).qSubst(1,40).eval(desalt.get(11));
			iimma.clear();
			idr.get($i).qSubst(70,1).eval(" ");
			£Dec.£deccd.eval(qRPJ.qEditc(v5rdoc.rçdtcr, "M"));
			rdecdata();
			iinte.eval(desalt.get(7));
			iogge.eval("D8*YYMD");
			icodi.eval(£Dec.£deccd);
			idesc.eval(£Dec.£decde);
			wri_k9();
			£Dec.£decde.clear();
			idr.get($i).qSubst(70,1).eval("G");
			$$data1.eval(qRPJ.qEditc(v5rdoc.rçdtcc, "M"));
			// This test compares $$uldr with "" rather than " ", and only status 8 is accepted
			// here.
			if ((v5rdoc.rçlive.eq("8")) && ($$uldr.ne(""))) {
				$$data2.eval($$uldr);
				iinte.eval(desalt.get(12));
			} else {
				$$data2.clear();
				iinte.eval(desalt.get(13));
			}
			rdiff();
			iogge.eval("NR");
			icodi.eval(qRPJ.qEditc(diff, "M").qTrim());
			idesc.eval(" ");
			iimma.eval(swkfun.get(1).qTrim().s().concat($$data1.qTrim().s()).concat(swkfun.get(5).qTrim().s()).concat($$data2.qTrim().s())
				.concat(swkfun.get(2).qTrim().s()));
			wri_k9();
			£Dec.£decde.clear();
			$$ogge.eval("D8*YYMD");
			idr.get($i).qSubst(1,40).eval(desalt.get(11));
		}
	}

	// Decodes £Dec.£deccd as a D8 *YYMD date; clears the description when indicator 35 is on
	public void rdecdata()	{
		// Type D8 with parameter *YYMD must be set before each £dec call.
		£Dec.£dectp.eval("D8");
		£Dec.£decpa.eval("*YYMD");
		£Dec.£dec();
		// Indicator 35 on after the decode means the description is cleared, so no text is written
		// for that date.
		if ((qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))) {
			£Dec.£decde.clear();
		}
	}
}
