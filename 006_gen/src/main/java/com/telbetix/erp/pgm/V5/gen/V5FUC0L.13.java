package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5FUC0LV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FUC0L")
public class V5FUC0L extends RPJProgram {
	public static enum TAG {
		G9TES1,
		G9MAIN,
		G9POSF,
		G9SCAS,
		G9CTTT,
		G9CTRP,
		G9CTTR,
		G9CTRO,
		G9CTPS,
		S1MAIN,
		S3CARS
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3G37 £G37;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3UIA £Uia;

	@FileDef(userOpen = true, info = "dssfl")
	protected QDisplay<V5FUC0LV> v5fuc0lv;
	private DSSFL dssfl;
	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;
	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;
	@DataDef(initialized = true)
	private ua3USFC1E £usfc1e;
	@DataDef(initialized = true)
	private ua3USFP1E £usfp1e;
	@DataDef(length = 300)
	private XMDVTO xmdvto;
	@DataDef(length = 10)
	private QCharacter £mu_v5fuc0l_goto;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5fuc0l_15;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5fuc0l_16;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5fuc0l_17;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5fuc0l_18;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5fuc0l_19;
	@DataDef(precision = 5, packed = true)
	private QDecimal savpos;
	@DataDef(length = 1)
	private QCharacter u$sfl;
	@DataDef(length = 132)
	private QCharacter u$int1;
	@DataDef(length = 132)
	private QCharacter u$int2;
	@DataDef(length = 1)
	private QCharacter $in93;
	@DataDef(length = 1)
	private QCharacter impost;
	@DataDef(precision = 5, packed = true)
	private QDecimal rigpag;
	@DataDef(precision = 4)
	private QDecimal çrrn01;

	/**
	 * Runs the subfile screen loop: writes the detail record, shows the control format, then acts
	 * on the function key. Indicator 47 picks the extended formats (SFP1E/SFC1E) over the normal
	 * ones.
	 */
	public void tes1() {

		£mu_v5fuc0l_15.eval(1);
		// Leaves only by return (with a target in £mu_v5fuc0l_goto), by break when indicator 96 is
		// on, or when the program stops being runnable.
		while (qRPJ.qRunnable()) {
			// * Scrittura subfile
			if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF)) {
				// Counter starts at 1 and is tested against 1, so the body runs once per outer
				// pass.
				£mu_v5fuc0l_16.eval(1);
				while (qRPJ.qRunnable() && £mu_v5fuc0l_16.le(1)) {
					// Unless the job type is "L", the display file is used directly; otherwise the
					// record goes through £Uia as a data structure and the returned copy replaces
					// the local one.
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5fuc0lv.get().sfp1.write();
					} else {
						// Record writes pass a blank key string; control-format calls below pass
						// subfile and control names instead.
						£Uia.£uiads.£uiaks.eval("                    ");
						£Uia.£uiads.£uiaid.movel("SFP1", true);
						£Uia.£uiads.£uiatf.movel("R", true);
						£Uia.£uiads.£uiad1.movel(£usfp1,
								true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uia();
						£usfp1.movel(£Uia.£uiads.£uiad1,
								true);
					}
					£mu_v5fuc0l_16.plus(1);
				}
			}
			if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5fuc0l_17.eval(1);
				while (qRPJ.qRunnable() && £mu_v5fuc0l_17.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5fuc0lv.get().sfp1e.write();
					} else {
						£Uia.£uiads.£uiaks.eval("                    ");
						£Uia.£uiads.£uiaid.movel("SFP1E", true);
						£Uia.£uiads.£uiatf.movel("R", true);
						£Uia.£uiads.£uiad1.movel(£usfp1e,
								true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uia();
						£usfp1e.movel(£Uia.£uiads.£uiad1,
								true);
					}
					£mu_v5fuc0l_17.plus(1);
				}
			}

			// * Scrittura e visualizzazione SFC1
			// *-------------------------------------------------------------------
			if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF)) {

				£mu_v5fuc0l_18.eval(1);
				while (qRPJ.qRunnable() && £mu_v5fuc0l_18.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5fuc0lv.get().sfc1.show();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFC1", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						// Screen fields are copied into the structure before EXFMT and copied back
						// after, so both sides hold the values the user entered.
						£usfc1.rrn0100.movel(v5fuc0lv.get().rrn01);
						£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
						£usfc1.x$schv01.movel(xmdvto.x$schv);
						£Uia.£uiads.£uiad1.movel(£usfc1,
								true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn01);
						£Uia.£uia();
						£usfc1.movel(£Uia.£uiads.£uiad1,
								true);
						// The record number returned by £Uia becomes the saved position, later
						// copied into savpos.
						dssfl.savrig.eval(£Uia.£uiads.£uianr);
						v5fuc0lv.get().rrn01.movel(£usfc1.rrn0100);
						£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
						xmdvto.x$schv.movel(£usfc1.x$schv01);
						// * Indicatore 96 acceso con pagina giù
						if (dssfl.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
						} else {
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
						}

						// Whatever the branch above set, after this line 96 is on only when the
						// last key was page down.
						qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
						if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && dssfl.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
						}
					}
					£mu_v5fuc0l_18.plus(1);
				}
			}
			if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5fuc0l_19.eval(1);
				while (qRPJ.qRunnable() && £mu_v5fuc0l_19.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5fuc0lv.get().sfc1e.show();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1E     SFC1E     ");
						£Uia.£uiads.£uiaid.movel("SFC1E", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfc1e.rrn0101.movel(v5fuc0lv.get().rrn01);
						£usfc1e.£rasdi01.movel(£B£.b£1$ds.£rasdi);
						// The extended structure takes its key and selection fields from £usfc1
						// and hands them back after the call, so £usfc1 stays current whichever
						// format was shown.
						£usfc1e.wçkey100
								.movel(£usfc1.wçkey1);
						£usfc1e.w$key100.movel(£usfc1.w$key1);
						£usfc1e.w£key100.movel(£usfc1.w£key1);
						£usfc1e.w$cdmg00.movel(£usfc1.w$cdmg);
						£usfc1e.w£cdmg00.movel(£usfc1.w£cdmg);
						£usfc1e.wçkey200
								.movel(£usfc1.wçkey2);
						£usfc1e.w$key200.movel(£usfc1.w$key2);
						£usfc1e.w£key200.movel(£usfc1.w£key2);
						£usfc1e.w$tpog00.movel(£usfc1.w$tpog);
						£usfc1e.w$tmat00.movel(£usfc1.w$tmat);
						£usfc1e.w£tpog00.movel(£usfc1.w£tpog);
						£usfc1e.w£tmat00.movel(£usfc1.w£tmat);
						£usfc1e.wçkey300
								.movel(£usfc1.wçkey3);
						£usfc1e.w$key300.movel(£usfc1.w$key3);
						£usfc1e.w£key300.movel(£usfc1.w£key3);
						£usfc1e.x$schv03.movel(xmdvto.x$schv);
						£usfc1e.w£tdoc00.movel(£usfc1.w£tdoc);
						£Uia.£uiads.£uiad1.movel(
								£usfc1e, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn01);
						£Uia.£uia();
						£usfc1e.movel(£Uia.£uiads.£uiad1,
								true);
						dssfl.savrig.eval(£Uia.£uiads.£uianr);
						v5fuc0lv.get().rrn01.movel(£usfc1e.rrn0101);
						£B£.b£1$ds.£rasdi.movel(£usfc1e.£rasdi01);
						£usfc1.wçkey1
								.movel(£usfc1e.wçkey100);
						£usfc1.w$key1.movel(£usfc1e.w$key100);
						£usfc1.w£key1.movel(£usfc1e.w£key100);
						£usfc1.w$cdmg.movel(£usfc1e.w$cdmg00);
						£usfc1.w£cdmg.movel(£usfc1e.w£cdmg00);
						£usfc1.wçkey2
								.movel(£usfc1e.wçkey200);
						£usfc1.w$key2.movel(£usfc1e.w$key200);
						£usfc1.w£key2.movel(£usfc1e.w£key200);
						£usfc1.w$tpog.movel(£usfc1e.w$tpog00);
						£usfc1.w$tmat.movel(£usfc1e.w$tmat00);
						£usfc1.w£tpog.movel(£usfc1e.w£tpog00);
						£usfc1.w£tmat.movel(£usfc1e.w£tmat00);
						£usfc1.wçkey3
								.movel(£usfc1e.wçkey300);
						£usfc1.w$key3.movel(£usfc1e.w$key300);
						£usfc1.w£key3.movel(£usfc1e.w£key300);
						xmdvto.x$schv.movel(£usfc1e.x$schv03);
						£usfc1.w£tdoc.movel(£usfc1e.w£tdoc00);
						// * Indicatore 96 acceso con pagina giù
						if (dssfl.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
						} else {
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
						}

						qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
						if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && dssfl.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
						}
					}
					£mu_v5fuc0l_19.plus(1);
				}
			}

			// Keep the returned position before any key handling reloads the subfile.
			savpos.eval(dssfl.savrig);
			// * Funzioni
			if (dssfl.£key.eq(£Key.£f12.byteValue())) {
				// F12 and F03 both leave to G9MAIN through the goto field.
				£mu_v5fuc0l_goto.eval("G9MAIN");
				return;
			}

			if (dssfl.£key.eq(£Key.£f03.byteValue())) {
				£mu_v5fuc0l_goto.eval("G9MAIN");
				return;
			}

			if (dssfl.£key.eq(£Key.£f13.byteValue())) {
				gef2r();
			} else

			if (dssfl.£key.eq(£Key.£f14.byteValue())) {
				gef2t();
			} else

			if (dssfl.£key.eq(£Key.£f17.byteValue())) {
				gesimp();
				// The subfile is reloaded only if gesimp did not end with F12.
				if (dssfl.£key.ne(£Key.£f12.byteValue())) {
					ctftes();
					inzsfl();
					scasfl();
				}

			} else {
				if (dssfl.£key.eq(£Key.£f20.byteValue())) {
					if (qRPJ.qIN.get(94).eq(RPJProgramSupport.Specials.OFF)) {
						posf();
					}

					// After F20, savpos is never below çrrn01.
					if (savpos.lt(çrrn01)) {
						savpos.eval(çrrn01);
					}
				}
				if (dssfl.£key.eq(£Key.£f22.byteValue())) {
					£Dms.£dmsc3();
				} else

				if (dssfl.£key.eq(£Key.£f05.byteValue())) {
					impost.movel("1");
					ctftes();
					inzsfl();
					scasfl();
				} else {

					if (dssfl.£key.eq(£Key.£f11.byteValue())) {
						if (qRPJ.qIN.get(94).eq(RPJProgramSupport.Specials.OFF)) {

							// With 94 off, confirmation is asked only when 89 and 90 are both off;
							// with 94 on, "F06" is forced so the work runs without asking.
							if (qRPJ.qIN.get(89).eq(RPJProgramSupport.Specials.OFF)
									&& qRPJ.qIN.get(90).eq(RPJProgramSupport.Specials.OFF)) {
								// * imposto dmsds
								£Dms.£dmsaz.movel("1", true);
								£Dms.£dmsme.movel("BAS1063", true);
								£Dms.£dmsti.movel("CONF", true);
								£Dms.£dmsg();
							}
						} else {
							£Dms.£dmsrc.movel("F06");
						}

						// Any of these conditions counts as confirmed: the "F06" reply, or
						// indicator 89 or 90 on.
						if (£Dms.£dmsrc.eq("F06")
								|| qRPJ.qIN.get(89).eq(RPJProgramSupport.Specials.ON)
								|| qRPJ.qIN.get(90).eq(RPJProgramSupport.Specials.ON)) {
							£G37.£g37fu.movel("CAL");
							£G37.£g37me.movel("LI1");
							£G37.£g37();
							£G37.£g37fu.movel("CAL");
							£G37.£g37me.movel("LI2");
							£G37.£g37();
							£G37.£g37fu.movel("CAL");
							£G37.£g37me.movel("LIT");
							£G37.£g37();
							// Cleared so a later F11 is not taken as already confirmed.
							£Dms.£dmsrc.clear();
							// rigpag is set to its highest value for the reload, then to 14
							// (normal) or 16 (extended) after the call.
							rigpag.eval(RPJProgramSupport.Specials.HIVAL);
							// * REFRESH
							inzsfl();
							scasfl();

							// * Imposto l'interfaccia
							if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF)) {
								u$int1.movel(£usfc1.w$ri1n);
							}
							if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF)) {
								u$int2.movel(£usfc1.w$ri2n);
							}
							if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) {
								u$int1.movel(£usfc1e.w$ri1e);
							}
							if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) {
								u$int2.movel(£usfc1e.w$ri2e);
							}
							// * Richiamo
							u$sfl.eval(qRPJ.qIN.get(47));
							$in93.eval(qRPJ.qIN.get(93));
							// Passes the subfile choice, two header texts taken from the shown
							// format, and indicator 93.
							qRPJ.qCall("V5FUC0S", new QData[] {u$sfl, u$int1, u$int2,
									$in93});
							if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF)) {
								rigpag.eval(14);
							}
							if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) {
								rigpag.eval(16);
							}
							// * Imposto dmsds
							£Dms.£dmsaz.movel("1", true);
							£Dms.£dmsti.movel("INFO", true);
							£Dms.£dmste.movel((QBufferedElement) cos.get(15), true);
							£Dms.£dmsg();
						}
					}

					// Reruns the checks after every key not handled above. Indicator 60 on skips
					// ctrvar, the reload and ges1.
					ctftes();
					if (!qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
						ctrvar();

						// F11 always reloads here, with impost set to "1".
						if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)
								|| dssfl.£key.eq(£Key.£f11.byteValue())) {
							impost.movel("1");
							ctftes();
							inzsfl();
							scasfl();
						}

						// Page down leaves the loop and goes to G9TES1.
						if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.ON)) {
							break;
						}

						// ges1 runs only with 93 off; a non-blank goto it sets ends this method.
						if (qRPJ.qIN.get(93).eq(RPJProgramSupport.Specials.OFF)) {
							£mu_v5fuc0l_goto.clear();
							ges1();
							if (£mu_v5fuc0l_goto.ne(RPJProgramSupport.Specials.BLANK)) {
								return;
							}
						}
					}
				}
			}
			£mu_v5fuc0l_15.plus(1);
		}
		qRPJ.qLabel(TAG.G9TES1);
	}
}
