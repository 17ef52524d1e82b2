package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.*;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3G99;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO01L")
public class V5DO01L extends RPJProgram {

	public enum TAG {
		G9GEF3, G9GEC1, G9GES1, G9TES1, G9MAIN
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3AUA £Aua;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3G99 £G99;
	@Inject
	private ua3G73 £G73;
	protected transient QKSDataSet<V5TDOC0L> b£xxxx0;

	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;


	@DataDef(length = 2)
	private QCharacter $vide;
	@DataDef(length = 8)
	private QCharacter $risc;
	@DataDef(length = 25)
	private QCharacter $dmdv;

	@DataDef(length = 10)
	private QCharacter pgmdet;
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;
	@DataDef(length = 10)
	private QCharacter xxndoc;

	@DataDef(length = 3)
	private QCharacter ktdoc;
	@DataDef(length = 10)
	private QCharacter kndoc;

	@DataDef(length = 3)
	private QCharacter $tdoc;
	@DataDef(length = 7)
	private QCharacter $rtc;
	@DataDef(length = 1)
	private QCharacter newges;
	@DataDef(length = 10)
	private QCharacter $v5ppg;
	@DataDef(length = 2)
	private QCharacter $cmd;
	@DataDef(length = 1)
	private QCharacter $in90;
	@DataDef(length = 256)
	private $PADO1 $pado1;
	@DataDef(length = 256)
	private $PADO2 $pado2;
	@DataDef(length = 256)
	private $PADO3 $pado3;
	@DataDef(length = 256)
	private $PADO4 $pado4;

	public void cts1() {
		£Dms.£dmsc1();
		kndoc.movel(£usfl1.s$ndoc);
		// ktdoc is not assigned in this method, so the chain uses whatever type it already holds,
		// paired with the row's document number.
		b£xxxx0.chain(new QBufferedData[] { ktdoc, kndoc }, qRPJ.qIN.get(53));
		// The branches mirror each other. With 11 ON, an existing document is the error (BAS0044).
		// With 11 OFF, a missing one is the error (BAS0071).
		if (qRPJ.qIN.get(53).eq(OFF)) {
			if (qRPJ.qIN.get(11).eq(ON)) {
				£Dms.£dmsme.movel("BAS0044");
			}
			if (qRPJ.qIN.get(11).eq(ON)) {
				£Dms.£dmsfi.movel("MSGBA ");
			}
			if (qRPJ.qIN.get(11).eq(ON)) {
				£Dms.£dmsc2();
			}
			if (qRPJ.qIN.get(11).eq(ON)) {
				qRPJ.qIN.get(60).eval(ON);
			}
			if (qRPJ.qIN.get(11).eq(ON)) {
				qRPJ.qIN.get(64).eval(ON);
			}

		} else {
			if (qRPJ.qIN.get(11).eq(OFF)) {
				£Dms.£dmsme.movel("BAS0071");
			}
			if (qRPJ.qIN.get(11).eq(OFF)) {
				£Dms.£dmsfi.movel("MSGBA ");
			}
			if (qRPJ.qIN.get(11).eq(OFF)) {
				£Dms.£dmsc2();
			}
			if (qRPJ.qIN.get(11).eq(OFF)) {
				qRPJ.qIN.get(60).eval(ON);
			}
			if (qRPJ.qIN.get(11).eq(OFF)) {
				qRPJ.qIN.get(64).eval(ON);
			}
		}
	}

	public void ctc1() {
		£Dms.£dmsc1();

		if (£usfc1.c$opzi.ne(BLANKS)) {
			// With 11 ON, a blank document number is accepted alongside an option and goes on to
			// the lookup.
			if (qRPJ.qIN.get(11).eq(OFF) && £usfc1.c$ndoc.eq(BLANKS)) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(62).eval(ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsfi.movel("MSGBA ");
				£Dms.£dmsc2();
			}
		} else {
			if (£usfc1.c$ndoc.ne(BLANK)) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(61).eval(ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsfi.movel("MSGBA ");
				£Dms.£dmsc2();
			}
		}

		// The lookup runs only if the field checks above raised no error. Any lookup failure also
		// sets 62.
		if (qRPJ.qIN.get(60).eq(OFF)) {
			kndoc.movel(£usfc1.c$ndoc);
			b£xxxx0.chain(new QBufferedData[] { ktdoc, kndoc }, qRPJ.qIN.get(53));
			if (qRPJ.qIN.get(11).eq(ON)) {
				if (qRPJ.qIN.get(53).eq(OFF)) {
					qRPJ.qIN.get(60).eval(ON);
				} else {
					qRPJ.qIN.get(60).eval(OFF);
				}
				if (qRPJ.qIN.get(60).eq(ON)) {
					£Dms.£dmsme.movel("BAS0044");
				}
			} else {
				if (qRPJ.qIN.get(53).eq(ON)) {
					qRPJ.qIN.get(60).eval(ON);
				} else {
					qRPJ.qIN.get(60).eval(OFF);
				}
				if (qRPJ.qIN.get(60).eq(ON)) {
					£Dms.£dmsme.movel("BAS0071");
				}
			}
			if (qRPJ.qIN.get(60).eq(ON)) {
				qRPJ.qIN.get(62).eval(ON);
			}
			if (qRPJ.qIN.get(60).eq(ON)) {
				£Dms.£dmsfi.movel("MSGBA ");
			}
			if (qRPJ.qIN.get(60).eq(ON)) {
				£Dms.£dmsc2();
			}
		}
	}

	public void sce1() {
		
		// Authority is checked only when 58 is OFF. With 58 ON, BAS0075 is shown only if 60 was
		// already set earlier.
		if (newges.eq(BLANKS) || £Aua.£auaop.eq("X") || £Aua.£auaop.eq(" X")) {			
			if (qRPJ.qIN.get(58).eq(OFF)) {
				£Aua.£auac2();

				// A non-blank return code forwards the authority routine's own message and file
				// and marks the error in 60.
				if(£Aua.£auarc.ne(BLANKS)) {

				£Dms.£dmsme.movel(£Aua.£auame);
				£Dms.£dmsfi.movel(£Aua.£auafm);
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(ON);}
			} else {
				if (qRPJ.qIN.get(60).eq(ON))
					£Dms.£dmsme.movel("BAS0075");

				if (qRPJ.qIN.get(60).eq(ON))
					£Dms.£dmsfi.movel("MSGBA");

				if (qRPJ.qIN.get(60).eq(ON))
					£Dms.£dmsc2();
			}
		}
		
	}

	public void gef2() {
		detv5p();
		if (qRPJ.qIN.get(40).eq(OFF)) {
			// Reply fields are blanked before the call so values left from a previous call are not
			// read as a reply.
			$cmd.eval(BLANKS);
			$rtc.eval(BLANKS);

			$vide.eval(BLANKS);
			$risc.eval(BLANKS);
			$dmdv.eval(BLANKS);
			// When 40 is OFF, five extra parameters follow the first eight.
			qRPJ.qCall($v5ppg.s(), new QData[] { $tdoc, $cmd, $pado1, $pado2, $pado3,
					$pado4, $rtc, $in90, $vide, $risc, $dmdv, £G73.$g73a, £G73.$g73n }, qRPJ.qIN.get(60));

			qRPJ.qIN.get(90).eval($in90);
		} else {
			$cmd.eval(BLANKS);
			$rtc.eval(BLANKS);
			qRPJ.qCall($v5ppg.s(), new QData[] { $tdoc, $cmd, $pado1, $pado2, $pado3,
					$pado4, $rtc, $in90 }, qRPJ.qIN.get(60));

			qRPJ.qIN.get(90).eval($in90);
		}
		if (qRPJ.qIN.get(60).eq(ON)) {
			£Dms.£dmsva.movel("V5DO01P ");
		}
		if (qRPJ.qIN.get(60).eq(ON)) {
			err();
		}
		if (qRPJ.qIN.get(60).eq(OFF)) {
			dssf01.£key.movel($cmd);
		}

		// Any key except F12 reorders and reloads the list. After an error nothing is reloaded.
		if (qRPJ.qIN.get(60).eq(OFF) && dssf01.£key.ne(£Key.£f12.byteValue())) {
			setord();
			inz1();
			car1();
		}
	}

	public void gef3() {
		// Options "X " and " X" always take the local path below. Any other option goes through
		// G99, but only when newges is set.
		if (newges.ne(BLANKS) && £usfl1.s$opzi.ne("X ") && £usfl1.s$opzi.ne(" X")) {
			£G99.£g99di.£g99t1.eval("DO");
			£G99.£g99di.£g99p1.eval($tdoc);
			£G99.£g99di.£g99k1.eval(£usfl1.s$ndoc);

			// "!", "?" and "+" use LIS with a blank method and action. Any other option runs
			// through ESE/GES with the option as the action.
			if (£usfl1.s$opzi.eq("!") || £usfl1.s$opzi.eq("?") || £usfl1.s$opzi.eq("+")) {
				£G99.£g99fu.eval("LIS");
				£G99.£g99me.eval(BLANKS);
				£G99.£g99di.£g99az.eval(BLANKS);
			} else {
				£G99.£g99fu.eval("ESE");
				£G99.£g99me.eval("GES");
				£G99.£g99di.£g99az.eval(£usfl1.s$opzi);
			}
			£G99.£g99();
		} else {
			if (qRPJ.qIN.get(18).eq(ON)) {
				qRPJ.qJump(TAG.G9GEF3);
			}
			if (qRPJ.qIN.get(20).eq(ON)) {
				qRPJ.qJump(TAG.G9GEF3);
			}
			// the command key pressed selects the detail function
			$a.eval(Integer.valueOf(0));
			if (qRPJ.qIN.get(11).eq(ON)) {
				$a.eval(Integer.valueOf(11));
			}
			if (qRPJ.qIN.get(12).eq(ON)) {
				$a.eval(Integer.valueOf(12));
			}
			if (qRPJ.qIN.get(13).eq(ON)) {
				$a.eval(Integer.valueOf(13));
			}
			if (qRPJ.qIN.get(14).eq(ON)) {
				$a.eval(Integer.valueOf(14));
			}
			if (qRPJ.qIN.get(15).eq(ON)) {
				$a.eval(Integer.valueOf(15));
			}
			if (qRPJ.qIN.get(16).eq(ON)) {
				$a.eval(Integer.valueOf(16));
			}
			if (qRPJ.qIN.get(17).eq(ON)) {
				$a.eval(Integer.valueOf(17));
			}
			// Later tests overwrite earlier ones, so when several keys are on, the
			// highest-numbered one wins. Keys 18 and 20 never get here because they skip the
			// detail call.
			if (qRPJ.qIN.get(19).eq(ON)) {
				$a.eval(Integer.valueOf(19));
			}
			// If no listed key is on, $a stays 0 and the detail program is not called.
			if ($a.le(Integer.valueOf(0))) {
				qRPJ.qJump(TAG.G9GEF3);
			}
			if (£Mub.£mu_£pds_1.£pdsnp.eq("V5DO01LT")) {
				pgmdet.movel("V5DO01DA", true);
			} else {
				pgmdet.movel("V5DO01D", true);
			}
			xxndoc.eval(£usfl1.s$ndoc);
			$cmd.eval(BLANKS);
			$rtc.eval(BLANKS);
			qRPJ.qCall(pgmdet.s(), new QData[] { $a, $tdoc, xxndoc, $cmd, $rtc }, qRPJ.qIN.get(60));
			if (qRPJ.qIN.get(60).eq(ON)) {
				£Dms.£dmsva.movel("V5DO01D ");
			}
			if (qRPJ.qIN.get(60).eq(ON)) {
				err();
			}
			if (qRPJ.qIN.get(60).eq(OFF)) {
				dssf01.£key.movel($cmd);
			}
			// This test is not guarded by 60, so after a failed call a key value left from before
			// is still remapped. F03 from the detail is passed on as Enter.
			if (dssf01.£key.eq(£Key.£f03.byteValue())) {
				dssf01.£key.movel(£Key.£enter);
			}
		}
		qRPJ.qLabel(TAG.G9GEF3);
	}
}
