package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.ED.gen.EDDELS02;
import com.telbetix.erp.file.dbf.ED.gen.EDRECI0L;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G26;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5ED01A")
public class V5ED01A extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3ATR £Atr;
	@Inject
	private ua3G18 £G18;
	@Inject
	private ua3IAR £Iar;
	@Inject
	private ua3G26 £G26;
	@Inject
	private ua3DA8 £Da8;

	private K$IMPO k$impo;

	private S1STRI s1stri;
	private QIndicator xinar;
	private QIndicator xinppro_com;

	// set non-blank by wrig18 when the caller has to leave the routine
	@DataDef(length = 10)
	private QCharacter gotoFlag;
	@DataDef(length = 15)
	private QCharacter $$arti;
	@DataDef(length = 1)
	private QCharacter xxubol;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxqtec;
	@DataDef(length = 1)
	private QCharacter xxrita;
	@DataDef(length = 1)
	private QCharacter xxtran;
	@DataDef(precision = 9, packed = true)
	private QDecimal arnrec;

	@FileDef(info = "dsrec0")
	protected transient QKSDataSet<EDRECI0L> edrecir;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter;
	@DataDef(length = 512)
	private QCharacter savfun;
	@DataDef(length = 132)
	private QCharacter savg18;
	@DataDef(length = 15)
	private QCharacter xxordi;
	@DataDef(length = 8)
	private QCharacter xxcald;
	@DataDef(length = 8)
	private QCharacter xxcali;
	@DataDef(length = 1)
	private QCharacter xxatti;
	@DataDef(length = 26)
	private QCharacter xxdocu;
	@DataDef(length = 35)
	private QCharacter xxdest;
	@DataDef(length = 3)
	private QCharacter aaa003;
	@DataDef(length = 3)
	private QCharacter xxtcls;
	@DataDef(length = 15)
	private QCharacter xxclis;
	@DataDef(length = 35)
	private QCharacter xxrass;
	@DataDef(length = 3)
	private QCharacter esccc;
	@DataDef(length = 30)
	private QCharacter esdecc;

	@DataDef(initialized = true)
	private EDDELS02 eddel2;
	@DataDef(precision = 5, packed = true)
	private QDecimal esggtr;

	@DataDef(length = 15)
	private QCharacter xxarti;
	@DataDef(length = 10)
	private QCharacter xxndoc;
	@DataDef(length = 1)
	private QCharacter arlive;

	// * Padding used to box edited values to 18 characters
	@DataDef(length = 18)
	private QCharacter bb18;

	// * Padding used to box descriptions to 50 characters
	@DataDef(length = 50)
	private QCharacter bb50;

	@DataDef(length = 15)
	private QCharacter kmess;
	@DataDef(length = 15)
	private QCharacter kenor;
	@DataDef(length = 15)
	private QCharacter kende;
	@DataDef(length = 10)
	private QCharacter kbatc;

	/**
	 * Reads forward on the current key, counting records, until the F- record of
	 * an EDDELS01/EDDELS02 block is found; then steps back one record.
	 */
	public void skip_ar() {
		counter.eval(1);

		while (qRPJ.qRunnable()) {

			edrecir.reade(new QBufferedData[] { kmess, kenor, kende, kbatc }, qRPJ.qIN.get(35));

			if (qRPJ.qIN.get(35).eq(Specials.ON))
				break;

			if (edrecir.get().r$ttra.eq("F-")
					&& (edrecir.get().r$ntra.eq("EDDELS01") || edrecir.get().r$ntra.eq("EDDELS02"))) {
				edrecir.readpe(new QBufferedData[] { kmess, kenor, kende, kbatc }, qRPJ.qIN.get(35));
				break;

			}

			counter.plus(1);
		}
	}

	/**
	 * Writes the item lines through wrig18, saving and then restoring the
	 * function and G18 areas.
	 */
	public void rot_ar() {
		// ****************************************************************
		// * SALVA AREE ATTIVE
		// *
		savfun.movel(£Fun.£fund1, true);
		savg18.movel(£G18.£g18ri, true);

		// ****************************************************************
		// * PULISCE FUNCTION KEYS
		// *
		£Fun.£fund1.clear();

		if (!k$impo.i$form.eq("1") && !$$arti.ne("")) {

			£G18.£g18cr.eval(" AR");
			£Fun.£fund1.£funt1.movel("AR", true);
			£Fun.£fund1.£funk1.movel(xxarti, true);
			£Fun.£fund1.£funk3.movel(arnrec, true);

			// ****************************************************************
			// * FORMATTA LA DATA
			// *
			£Da8.£da8in.movel(eddel2.d02ldnd);

			edtdta();

			if (arlive.eq("8")) {
				aaa003.eval(£Atr.£atrpu.get(1).s() + arlive.s() + £Atr.£atrno.s());
			} else {
				aaa003.movel(£Atr.£atrno, true);
			}

			£G18.£g18ri
					.eval(£Atr.£atrhi.s() + qRPJ
							.qBox(£Iar.brarti.açarti.qTrim().s() + £Atr.£atrno.s() + £Iar.brarti.açdear.qTrim().s() + bb50.s())
							.qSubst(1, 50).s()
							+ £Atr.£atrhi.s() + qRPJ
									.qBox(eddel2.d02artb.qTrim().s() + £Atr.£atrno.s() + eddel2.d02artd.qTrim().s() + bb50.s())
									.qSubst(1, 50).s()
							+ aaa003.s() + eddel2.d02ldnn.qTrim().s() + " " + £Da8.£da8oa.s());

			gotoFlag.clear();

			wrig18();

			if (gotoFlag.ne(Specials.BLANK))
				return;

		} else {

			£G18.£g18cr.eval("1**");

			£G18.£g18ri.eval(" "
					+ txt.get(22).qTrim().s()
					+ ":" + "        " + £Atr.£atrhi.s() + eddel2.d02artb.qTrim().s() + " "
					+ eddel2.d02artd.s() + £Atr.£atrno.s() + " "
					+ txt.get(24).qTrim().s()
					+ ":" + £Atr.£atrhi.s() + eddel2.d02unms.s());

			if (k$impo.i$form.eq("1")) {
				£G18.£g18ri.movel((QBufferedElement) £Atr.£atrpu.get(15));
				£G18.£g18ri.xlate(£Atr.£atrhi, " ", £G18.£g18ri);
			}

			gotoFlag.clear();

			wrig18();

			if (gotoFlag.ne(Specials.BLANK))
				return;

			£G18.£g18cr.eval(" AR");
			£Fun.£fund1.£funt1.movel("AR", true);
			£Fun.£fund1.£funk1.movel(xxarti, true);
			£Fun.£fund1.£funk3.movel(arnrec, true);
			£G18.£g18ri.eval(" " + txt.get(25).qTrim().s() + ":                "
					+ £Atr.£atrhi.s() + £Iar.brarti.açarti.qTrim().s() + " "
					+ £Iar.brarti.açdear.s() + £Atr.£atrno.s() + txt.get(24).qTrim().s()
					+ ":" + £Atr.£atrhi.s() + £Iar.brarti.açunms.s() + "  "
					+ £Atr.£atrno.s() + txt.get(46).qTrim().s() + ":" + £Atr.£atrhi.s()
					+ qRPJ.qEditc(£G26.£g26ds.£g26mv, "O").qTrim().s());

			if (k$impo.i$form.eq("1")) {
				£G18.£g18ri.movel((QBufferedElement) £Atr.£atrpu.get(15));
				£G18.£g18ri.xlate(£Atr.£atrhi, " ", £G18.£g18ri);
			}

			wrig18();
			if (gotoFlag.ne(Specials.BLANK))
				return;

			£G18.£g18cr.eval("1**");
			£G18.£g18ri.eval(" " + txt.get(26).qTrim().s() + ":"
					+ £Atr.£atrhi.s() + eddel2.d02cnsc.qTrim().s() + " "
					+ eddel2.d02fdpc.qTrim().s() + " "
					+ eddel2.d02cnsn.qTrim().s() + £Atr.£atrno.s() + "-" + £Atr.£atrhi.s()
					+ xxtcls.qTrim().s() + "/" + xxclis.qTrim().s() + £Atr.£atrno.s()
					+ xxrass.s());

			if (esccc.ne(Specials.BLANKS)) {

				£G18.£g18ri.eval(£G18.£g18ri.qTrim().s() + ","
						+ £Atr.£atrpu.get(9).s() + " " + txt.get(7).qTrim().s()
						+ ":" + £Atr.£atrhi.s() + esdecc.qTrim().s());
			}

			if (esggtr.gt(0)) {
				£G18.£g18ri.eval(£G18.£g18ri.qTrim().s() + ","
						+ £Atr.£atrno.s() + txt.get(8).qTrim().s() + ": "
						+ £Atr.£atrpu.get(9).s()
						+ qRPJ.qEditc(esggtr, "Z").qTrim().s());

			}

			wrig18();
			if (gotoFlag.ne(Specials.BLANK))
				return;

			xxordi.movel(xxndoc, true);
			if (xxordi.eq(Specials.BLANKS))

				xxordi.eval(£Atr.£atrpu.get(1).s() + "(" + txt.get(27).qTrim().s()
						+ ")" + £Atr.£atrno.s());

			£G18.£g18ri.eval(" " + txt.get(28).qTrim().s() + ":          "
					+ £Atr.£atrhi.s() + xxordi.s() + £Atr.£atrno.s() + "     "
					+ txt.get(29).qTrim().s() + ":" + £Atr.£atrhi.s() + eddel2.d02ordn.s()
					+ £Atr.£atrno.s());

			if (eddel2.d02ordt.ne("")) {
				£G18.£g18ri.eval(£G18.£g18ri.qTrim().s() + "   "
						+ £Atr.£atrno.s() + txt.get(49).qTrim().s() + ": "
						+ £Atr.£atrhi.s() + eddel2.d02ordt.s());

			}

			£G18.£g18cr.eval("1**");
			wrig18();
			if (gotoFlag.ne(Specials.BLANK))
				return;

			£Da8.£da8in.movel(eddel2.d02cald,true);
			edtdta();
			xxcald.movel(£Da8.£da8oa,true);

			£Da8.£da8in.movel(eddel2.d02cali,true);
			edtdta();
			xxcali.movel(£Da8.£da8oa,true);

			£G18.£g18ri
					.eval(" " + txt.get(30).qTrim().s() + ":    "
							+ £Atr.£atrpu.get(8).s()
							+ qRPJ.qBox(
									qRPJ.qEditc(eddel2.d02qtrc, "O").qTrim().s() + bb18.s())
									.qSubst(1, 18).s()
							+ £Atr.£atrno.s() + "  " + txt.get(11).qTrim().s() + ":"
							+ £Atr.£atrpu.get(8).s() + xxcald.s() + £Atr.£atrno.s()
							+ "  " + txt.get(10).qTrim().s() + ":"
							+ £Atr.£atrpu.get(8).s() + xxcali.s() + £Atr.£atrno.s()
							+ "  " + txt.get(31).qTrim().s() + ": " + xxtran.s()
							+ qRPJ.qBox(
									qRPJ.qEditc(xxqtec, "O").qTrim().s() + bb18.s())
									.qSubst(1, 18).s());

			£G18.£g18cr.eval("1**");
			gotoFlag.clear();

			wrig18();
			if (gotoFlag.ne(Specials.BLANK))
				return;

			£G18.£g18ri.eval(" " + txt.get(32).qTrim().s() + ": "
					+ £Atr.£atrpu.get(8).s()
					+ qRPJ.qBox(
							qRPJ.qEditc(eddel2.d02qtsc, "O").qTrim().s() + bb18.s())
							.qSubst(1, 18).s()
					+ £Atr.£atrno.s() + "  " + txt.get(33).qTrim().s() + ":"
					+ £Atr.£atrpu.get(7).s()
					+ qRPJ.qBox(
							qRPJ.qEditc(eddel2.d02qtad, "O").qTrim().s() + bb18.s())
							.qSubst(1, 18).s()
					+ £Atr.£atrno.s() + txt.get(34).qTrim().s() + ":" + xxrita.s()
					+ qRPJ.qBox(
							qRPJ.qEditc(eddel2.d02qtou, "O").qTrim().s() + bb18.s())
							.qSubst(1, 18).s());

			if (xinppro_com.b()) {

				£G18.£g18ri.eval(£G18.£g18ri.qTrimr().s() + "    "
						+ £Atr.£atrpu.get(8).s() + "(" + txt.get(35).qTrim().s() + ")");

			}

			£G18.£g18cr.eval("1**");
			wrig18();
			if (gotoFlag.ne(Specials.BLANK))
				return;

			// message 00907 raised here is ignored
			try {
				if (eddel2.d02pfnm.ne(0) || eddel2.d02mpnm.ne(0)) {
					£G18.£g18ri.eval(" " + txt.get(47).qTrim().s() + ":     "
							+ £Atr.£atrpu.get(8).s() + qRPJ.qEditc(eddel2.d02pfnm, "O").qTrim().s()
							+ "   " + £Atr.£atrno.s() + txt.get(48).qTrim().s() + ": "
							+ £Atr.£atrpu.get(8).s() + qRPJ.qEditc(eddel2.d02mpnm, "O").qTrim().s());
					£G18.£g18cr.eval("1**");
					wrig18();
					if (gotoFlag.ne(Specials.BLANK))
						return;
				}
			} catch (OperatingSystemMessageException e) {
				switch (e.getMessageName()) {
				case "00907":
					break;

				default:
					throw e;
				}
			}

			£Da8.£da8in.movel(eddel2.d02ldnd,true);
			edtdta();
			if (xxubol.eq(Specials.BLANKS))
				xxatti.movel((QBufferedElement) £Atr.£atrpu.get(9));
			else
				xxatti.movel((QBufferedElement) £Atr.£atrpu.get(1));

			xxdocu.clear();
			xxdest.clear();

			if (eddel2.d02docr.eq("F")) {
				xxdocu.eval(" " + txt.get(36).qTrim().s() + ":");
				xxdest.eval(eddel2.d02linn);
			} else {
				xxdocu.eval(" " + txt.get(23).qTrim().s() + ":");
				xxdest.eval(eddel2.d02ldnn);
			}

			£G18.£g18ri.eval(xxdocu.s() + xxatti.s() + xxdest.qTrim().s()
					+ £Atr.£atrno.s()

					+ "         " + txt.get(38).qTrim().s() + ":" + xxatti.s()
					+ £Da8.£da8oa.s()
					+ £Atr.£atrno.s()

					+ "             " + txt.get(37).qTrim().s() + ":" + xxatti.s()
					+ qRPJ.qBox(
							qRPJ.qEditc(eddel2.d02ldnq, "O").qTrim().s() + bb18.s())
							.qSubst(1, 18).s()
					+ £Atr.£atrno.s());

			£G18.£g18cr.eval("1**");
			gotoFlag.clear();
			wrig18();
			if (gotoFlag.ne(Specials.BLANK))
				return;

			£G18.£g18ri.eval(Specials.BLANKS);
			£G18.£g18cr.eval("1**");
			wrig18();
			if (gotoFlag.ne(Specials.BLANK))
				return;

			s1stri.reset();

			s1stri.s1cpro.eval((QString) txt.get(1));

			s1stri.s1oqts.eval((QString) txt.get(2));

			s1stri.s102.eval(£Atr.£atrso);

			s1stri.s106.eval(£Atr.£atrno);

			s1stri.s107.eval(£Atr.£atrso);

			s1stri.s112.eval(£Atr.£atrno);

			£G18.£g18ri.eval(s1stri);
			£G18.£g18cr.eval("1**");
			wrig18();
			if (gotoFlag.ne(Specials.BLANK))
				return;
		}

		xinar.movel(Specials.ON, true);

		£Fun.£fund1.movel(savfun, true);
		£G18.£g18ri.movel(savg18, true);

	}

}
