package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5DO05LV;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Program that checks document rows in V5RDOC0L by the key type, number and row, reports through
 * £Dms messages, and calls V5DO05P from gef2.
 */
@Program(name = "V5DO05L")
public class V5DO05L extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3AUA £Aua;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3G73 £G73;
	@Inject
	private ua3IDO £Ido_;

	protected transient QKSDataSet<V5RDOC0L> b£xxxx0;
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO05LV> v5do05lv;

	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;
	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;
	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;
	@DataDef(length = 256)
	private $PADR1 $padr1;
	@DataDef(length = 256)
	private $PADR2 $padr2;
	@DataDef(length = 256)
	private $PADR3 $padr3;
	@DataDef(length = 256)
	private $PADR4 $padr4;
	@DataDef(length = 2)
	private QCharacter $vide;
	@DataDef(length = 8)
	private QCharacter $risc;
	@DataDef(length = 25)
	private QCharacter $dmdv;
	@DataDef(length = 3)
	private QCharacter kctdoc;
	@DataDef(length = 10)
	private QCharacter kcndoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal kcnrig;
	@DataDef(length = 3)
	private QCharacter $tdoc;
	@DataDef(length = 7)
	private QCharacter $rtc;
	@DataDef(length = 2)
	private QCharacter $cmd;
	@DataDef(length = 1)
	private QCharacter $in90;
	@DataDef(length = 1)
	private QCharacter newges;

	public void cts1() {

		£Dms.£dmsc1();

		/*
		 * *in53 key righe documenti (stato doc): records found
		 * 
		 */

		// /chain rdoc0l $Kcda $KndoX $Krgdo
		kctdoc.movel($tdoc);

		// cts1 builds the key from s$ndoc and s$nrig, while ctc1 uses c$ndoc and c$nrig. Both
		// overwrite the shared kctdoc, kcndoc and kcnrig.
		kcndoc.movel(£usfl1.s$ndoc);

		kcnrig.eval(v5do05lv.get().s$nrig);

		b£xxxx0.chain(new QBufferedData[]{kctdoc, kcndoc, kcnrig}, qRPJ.qIN.get(53));

		/*
		 * if *in53 = *off
		 * 
		 */
		if (qRPJ.qIN.get(53).eq(Specials.OFF)) {

			/* eval dms£me = 'BAS0044' */
			if (qRPJ.qIN.get(11).eq(Specials.ON)) {
				// With indicator 11 on, a chain that leaves 53 off is rejected with BAS0044. With
				// 11 off, the else branch rejects 53 on with BAS0071. The other two combinations
				// queue no message and leave 60 and 64 unchanged.
				£Dms.£dmsme.movel("BAS0044");
			}

			/* eval dms£fi = 'MSGBA ' */
			if (qRPJ.qIN.get(11).eq(Specials.ON)) {
				£Dms.£dmsfi.movel("MSGBA ");
			}

			/* exsr dmsc2 */
			if (qRPJ.qIN.get(11).eq(Specials.ON)) {
				£Dms.£dmsc2();
			}

			/* *in60 = *on */
			if (qRPJ.qIN.get(11).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
			}

			/* *in64 = *on */
			if (qRPJ.qIN.get(11).eq(Specials.ON)) {
				qRPJ.qIN.get(64).eval(Specials.ON);
			}

		} else {

			/* eval dms£me = 'BAS0071' */
			if (qRPJ.qIN.get(11).eq(Specials.OFF)) {
				£Dms.£dmsme.movel("BAS0071");
			}

			/* eval dms£fi = 'MSGBA ' */
			if (qRPJ.qIN.get(11).eq(Specials.OFF)) {
				£Dms.£dmsfi.movel("MSGBA ");
			}

			/* exsr dmsc2 */
			if (qRPJ.qIN.get(11).eq(Specials.OFF)) {
				£Dms.£dmsc2();
			}

			/* *in60 = *on */
			if (qRPJ.qIN.get(11).eq(Specials.OFF)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
			}

			/* *in64 = *on */
			if (qRPJ.qIN.get(11).eq(Specials.OFF)) {
				qRPJ.qIN.get(64).eval(Specials.ON);
			}

		}

		// dmsc4 runs whether or not a message was queued, so w$mesv is always reloaded from
		// £dms1m.
		£Dms.£dmsc4();

		/*
		 * eval w$mesv = dms£1M
		 * 
		 */
		£usfp1.w$mesv.movel(£Dms.£dms1m);
	}

	public void ctc1() {

		£Dms.£dmsc1();

		/*
		 * ---Se opzione <> blank
		 * 
		 */
		if (£usfc1.c$opzi.ne(Specials.BLANKS)) {

			/*
			 * ---Se num.doc = blank
			 * 
			 */
			if (£usfc1.c$ndoc.eq(Specials.BLANKS)) {

				/*
				 * eval *in60 = *on eval *in62 = *on eval dms£me =
				 * 'BAS0002' eval dms£fi = 'MSGBA ' exsr dmsc2
				 * 
				 */
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(62).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsfi.movel("MSGBA ");
				£Dms.£dmsc2();

			} else {

				/*
				 * ---determina il numero documento
				 * 
				 */
				£Ido_.£idotd.movel($tdoc, true);
				£Ido_.£idond.movel(£usfc1.c$ndoc, true);

				£Ido_.£ido();

				/*
				 * *in35 = se errore in *in36 = se il numero dato è x
				 * informazioni
				 * 
				 */

				/*
				 * if *in35 = *off and *in36 = *on eval c$ndo =
				 * $Idond endif
				 * 
				 */
				if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
					// The number resolved by £ido replaces the typed one only when 35 is off and
					// 36 is on. The chain at 321 then uses the replaced value.
					£usfc1.c$ndoc.movel(£Ido_.£idond, true);
				}

				/*
				 * if *in36 = *on eval *in10 = *on endif
				 * 
				 */
				if (qRPJ.qIN.get(36).eq(Specials.ON)) {
					// Indicator 10 follows 36 even when £ido also reports an error in 35.
					qRPJ.qIN.get(10).eval(Specials.ON);
				}

				/*
				 * if *in35 = *on eval dms£me = $idoms eval dms£fi =
				 * 'MSGBA' exsr dmsc2 eval *in60 = *on eval *in62 =
				 * *on endif
				 * 
				 */
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					£Dms.£dmsme.movel(£Ido_.£idoms);
					£Dms.£dmsfi.movel("MSGBA");
					£Dms.£dmsc2();
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(62).eval(Specials.ON);
				}

			}

			/* ---Se num.riga = 0 */
			if (qRPJ.qIN.get(11).eq(Specials.OFF) && v5do05lv.get().c$nrig.eq(Specials.ZEROS)) {

				/*
				 * eval *in60 = *on eval *in63 = *on eval dms£me =
				 * 'BAS0002' eval dms£fi = 'MSGBA ' exsr dmsc2
				 * 
				 */

				qRPJ.qIN.get(60).eval(Specials.ON);
				// This runs only with indicator 11 off and a zero row number, so with 11 on a zero
				// row passes. 63 flags the row, as 62 flags the document number.
				qRPJ.qIN.get(63).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsfi.movel("MSGBA ");
				£Dms.£dmsc2();

			}

		} else {

			/*
			 * ---Se opzione = blank & num.riga <> 0
			 * 
			 */
			if (v5do05lv.get().c$nrig.ne(Specials.ZEROS)) {

				/*
				 * eval *in60 = *on eval *in61 = *on eval dms£me =
				 * 'BAS0002' eval dms£fi = 'MSGBA ' exsr dmsc2
				 * 
				 */
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(61).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsfi.movel("MSGBA ");
				£Dms.£dmsc2();

			}

			/* ---Se opzione = blank & num.doc <> blank */
			if (qRPJ.qIN.get(45).eq(Specials.OFF) && £usfc1.c$ndoc.ne(Specials.BLANK)) {

				/*
				 * eval *in60 = *on eval *in61 = *on eval dms£me =
				 * 'BAS0002' eval dms£fi = 'MSGBA ' exsr dmsc2
				 * 
				 */
				qRPJ.qIN.get(60).eval(Specials.ON);
				// Both checks in this branch can fire for the same input, which calls dmsc2 twice
				// with BAS0002. This second one is skipped while indicator 45 is on.
				qRPJ.qIN.get(61).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsfi.movel("MSGBA ");
				£Dms.£dmsc2();

			}

		}

		/*
		 * if *in60 = *off
		 * 
		 */
		if (qRPJ.qIN.get(60).eq(Specials.OFF)) {

			/*
			 * key righe documenti (dati dis peso e prezzi)
			 * 
			 */

			/* chain rdoc0l $Kcda $KndoC $KrgdC */
			kctdoc.movel($tdoc);

			// The chain runs only when no check above set 60. From here on, 60 holds only the
			// chain outcome.
			kcndoc.movel(£usfc1.c$ndoc);

			kcnrig.eval(v5do05lv.get().c$nrig);
			b£xxxx0.chain(new QBufferedData[]{kctdoc, kcndoc, kcnrig}, qRPJ.qIN.get(53));

			/* if *in11 = *on */
			if (qRPJ.qIN.get(11).eq(Specials.ON)) {

				/*
				 * *in53 = key righe documenti (stato doc): records
				 * found if *in53 = *off eval *in60 = *on else eval
				 * *in60 = *off endif
				 * 
				 */
				if (qRPJ.qIN.get(53).eq(Specials.OFF)) {
					// Same rule as cts1: with 11 on, 53 off is the error (BAS0044). With 11 off,
					// 53 on is the error (BAS0071), below.
					qRPJ.qIN.get(60).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(60).eval(Specials.OFF);
				}

				/* if *in60 = *on eval dms£me = 'BAS0044' endif */
				if (qRPJ.qIN.get(60).eq(Specials.ON)) {
					£Dms.£dmsme.movel("BAS0044");
				}

			} else {

				/*
				 * else *in53 = key righe documenti (stato doc):
				 * records found if *in53 = *on eval *in60 = *on
				 * else eval *in60 = *off endif
				 * 
				 */
				if (qRPJ.qIN.get(53).eq(Specials.ON)) {
					qRPJ.qIN.get(60).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(60).eval(Specials.OFF);
				}

				/* if *in60 = *on eval dms£me = 'BAS0071' endif */
				if (qRPJ.qIN.get(60).eq(Specials.ON)) {
					£Dms.£dmsme.movel("BAS0071");
				}

			}
			/* endif */

			/* if *in60 = *on eval *in62 = *on eval *in63 = *on endif */
			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				qRPJ.qIN.get(62).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
			}

			/* if *in60 = *on eval dms£fi = 'MSGBA ' */
			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				£Dms.£dmsfi.movel("MSGBA ");
			}

			/* exsr dmsc2 */
			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				£Dms.£dmsc2();
			}

		}

		£Dms.£dmsc4();

		/*
		 * eval w$mesv = dms£1M
		 * 
		 */
		£usfp1.w$mesv.movel(£Dms.£dms1m);

	}

	public void sce1() {

		/*
		 * if newges = blank or $auaop = 'X' or $auaop = ' X'
		 * 
		 */

		if (newges.eq(Specials.BLANKS) || £Aua.£auaop.eq("X") || £Aua.£auaop.eq(" X")) {

			/*
			 * exsr auac2 if $auarc <> ' ' eval dms£me = $auame eval
			 * dms£fi = $auafm exsr dmsc2 eval *in60 = *on endif exsr
			 * dmsc4 eval w$mesv = dms£1M
			 * 
			 */
			£Aua.£auac2();
			if (£Aua.£auarc.ne(Specials.BLANKS)) {
				£Dms.£dmsme.movel(£Aua.£auame);
				£Dms.£dmsfi.movel(£Aua.£auafm);
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
			}

			// dmsc4 and the copy to w$mesv happen only inside this condition. Otherwise w$mesv
			// keeps its previous text.
			£Dms.£dmsc4();

			£usfp1.w$mesv.movel(£Dms.£dms1m);

		}

	}

	public void gef2() {

		/*
		 * if *in48 = *off chiama per esterno con nuovo parametro con
		 * parametri errore
		 * 
		 */
		if (qRPJ.qIN.get(48).eq(Specials.OFF)) {

			/* eval cmd = ' ' eval rc = ' ' eval vide = ' ' */
			$cmd.eval(Specials.BLANKS);
			$rtc.eval(Specials.BLANKS);
			// $vide, $risc and $dmdv are cleared only for the long call, because the short call at
			// 460 does not pass them.
			$vide.eval(Specials.BLANKS);

			/* eval risc = ' ' eval devnam = ' ' */
			$risc.eval(Specials.BLANKS);
			$dmdv.eval(Specials.BLANKS);

			/* ---call v5do05p */
			qRPJ.qCall("V5DO05P", new QData[]{$tdoc, $cmd, $padr1, $padr2, $padr3, $padr4, $rtc, $in90, $vide, $risc,
					$dmdv, £G73.$g73a, £G73.$g73n}, qRPJ.qIN.get(60));

			// V5DO05P returns $in90, which is copied to indicator 90 in both call forms.
			qRPJ.qIN.get(90).eval($in90);

		} else {

			/*
			 * chiama per esterno con nuovo parametro senza parametri
			 * errore
			 * 
			 */

			/* eval cmd = ' ' eval rc = ' ' */
			$cmd.eval(Specials.BLANKS);
			$rtc.eval(Specials.BLANKS);

			// With indicator 48 on, V5DO05P receives only the first eight parameters, without
			// $vide, $risc, $dmdv and the £G73 fields.
			qRPJ.qCall("V5DO05P", new QData[]{$tdoc, $cmd, $padr1, $padr2, $padr3, $padr4, $rtc, $in90},
					qRPJ.qIN.get(60));
			qRPJ.qIN.get(90).eval($in90);

		}

		/*
		 * if *in60 = *on: program in error
		 * 
		 */
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			// This is set under the same condition as err() below and before it is called.
			£Dms.£dmsva.movel("V5DO05P ");
		}

		/*
		 * if *in60 = *on err
		 * 
		 */
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			err();
		}

		/*
		 * if *in60 = *off
		 * 
		 */
		if (qRPJ.qIN.get(60).eq(Specials.OFF)) {

			/*
			 * eval £key = cmd
			 * 
			 */

			dssf01.£key.movel($cmd);
		}

		/*
		 * if *in60 = *off and £key <> £f12
		 * 
		 */
		if (qRPJ.qIN.get(60).eq(Specials.OFF) && dssf01.£key.ne(£Key.£f12.byteValue())) {

			/* reset *in41 reset *in42 reset *in43 */
			qRPJ.qIN.get(41).eval(Specials.OFF);
			qRPJ.qIN.get(42).eval(Specials.OFF);
			qRPJ.qIN.get(43).eval(Specials.OFF);

			/* select */
			/* when u$ordi = ' ' eval *in41 = *on */
			if ($padr1.u$ordi.eq(" ")) {
				// This follows a select, so only the first match sets an indicator. ' ' and '1'
				// set 41, '2' sets 42 and '3' sets 43. Any other value leaves 41 to 43 off.
				qRPJ.qIN.get(41).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(41).eval(Specials.OFF);
			}

			/* when u$ordi = '1' eval *in41 = *on */
			if (qRPJ.qIN.get(41).eq(Specials.OFF)) {
				if ($padr1.u$ordi.eq("1")) {
					qRPJ.qIN.get(41).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(41).eval(Specials.OFF);
				}
			}

			/* when u$ordi = '2' eval *in42 = *on */
			if (qRPJ.qIN.get(41).eq(Specials.OFF)) {
				if ($padr1.u$ordi.eq("2")) {
					qRPJ.qIN.get(42).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(42).eval(Specials.OFF);
				}
			}

			/* when u$ordi = '3' eval *in43 = *on */
			if (qRPJ.qIN.get(41).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.OFF)) {
				if ($padr1.u$ordi.eq("3")) {
					qRPJ.qIN.get(43).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(43).eval(Specials.OFF);
				}
			}

			/* endsl */

			/* if uilive <> uflive eval *in46 = *on endif */
			if ($padr1.uilive.ne($padr1.uflive)) {
				// 46 is on only when uilive differs from uflive in the returned $padr1.
				qRPJ.qIN.get(46).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(46).eval(Specials.OFF);
			}

			// inz1 and car1 run only after V5DO05P succeeded and the returned key is not £f12.
			inz1();

			car1();

		}

	}

}
