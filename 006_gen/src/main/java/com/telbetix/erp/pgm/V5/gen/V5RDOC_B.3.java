package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC1L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC3L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC4L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC5L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC7L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCAL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCBL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCCL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCDL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCEL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCFL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCGL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCHL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCIL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCKL;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Lists records through one of twenty logical files picked by u$meto. The run ends with the return
 * indicator on, so open flags and other fields keep their values between calls.
 */
@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	
	
	@Inject
	private ua3FUN £Fun;
	
	/**
	 * Opened by hand only when its access path is first chosen, so a call never opens files it
	 * does not read.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC0L> rec000;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCDL> rec001;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC4L> rec002;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC5L> rec003;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC6L> rec004;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC8L> rec005;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC7L> rec006;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC2L> rec007;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC9L> rec008;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCCL> rec009;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCAL> rec00a;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCBL> rec00b;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC1L> rec00c;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC3L> rec00d;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCEL> rec00e;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCFL> rec00f;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCGL> rec00g;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCHL> rec00h;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCIL> rec00i;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCKL> rec00k;

	/**
	 * Each entry holds a 30-character label, a 20-character object code and then a numeric field.
	 * Only the first few of the 10 elements are filled; the rest stay blank.
	 */
	@DataDef(dimension=10, length=100, values= { "Tipo documento                TAV5D               00003","Documento                     DO&C01,,3           00010","N\u00b0 Riga                       **                  000040" })
	private QArray<QCharacter> atr0;
	@DataDef(dimension=10, length=100, values= { "Tipo documento                TAV5D               00003","Livello                       TAB\u00a3W00             00001","Data Cons.Confermata          D8*DMYY             000080" })
	private QArray<QCharacter> atr3;
	@DataDef(dimension=10, length=100, values= { "Tipo documento                TAV5D               00003","Documento                     DO&C01,,3           00010","Livello                       TAB\u00a3W00             00001" })
	private QArray<QCharacter> atr6;
	@DataDef(dimension=10, length=100, values= { "Tipo documento                TAV5D               00003","Documento                     DO&C01,,3           00010","Tipo                          TAB\u00a3G               00002","Codice                        &E3,1,12            00015","Data Cons.Confermata          D8*DMYY             000080" })
	private QArray<QCharacter> atr7;
	@DataDef(dimension=10, length=100, values= { "Ordine di produzione          OR                  00010               I/85","Operazione                    OP                  00015","Livello                       TAB\u00a3W00             00001" })
	private QArray<QCharacter> atra;
	@DataDef(dimension=10, length=100, values= { "Tipo documento                TAV5D               00003","Numero documento              DO&C01,,3           00010","Tipo riga documento           TAV5B&E1,1,2        00003" })
	private QArray<QCharacter> atrc;
	@DataDef(dimension=10, length=100, values= { "Tipo documento                TAV5D               00003","Numero documento              DO&C01,,3           00010","Riga master di riferimento    **                  000040","Numero Riga                   **                  000040" })
	private QArray<QCharacter> atre;
	@DataDef(dimension=10, length=100, values= { "Tipo documento                TAV5D               00003               I/01","Tipo matricola                TABRU               00003               I/AH","Matricola                     MT&C02,1,3          00015               I/AI","Num.Docum.                    DO&C01,,3           00010" })
	private QArray<QCharacter> atrh;
	/**
	 * Holds two entries, matching the default livmax of 2 for the IL path.
	 */
	@DataDef(dimension=10, length=100, values= { "Flag 24                       FLV5RDOC0F24        00001","Codice contenitore            CZ                  00015" })
	private QArray<QCharacter> atri;
	/**
	 * Is 70 long against 100 in the layouts, so anything from column 71 on, such as the I/..
	 * suffixes, does not reach atr.
	 */
	@DataDef(dimension=10, length=70)
	private QArray<QCharacter> atr;
	@DataDef(dimension=10, length=20)
	private QArray<QCharacter> par$;
	@DataDef(length=10)
	private QCharacter u$funz;

	/**
	 * Runs the function in u$funz, wrapped in INZ and FIN calls to call_l when par$ element 7 is
	 * LIS_LOO.
	 */
	@Main
	public void _main() {
		imp1();
		// INZ goes out before any work, and FIN goes out only when control reaches the matching
		// block further down.
		if (((QCharacter) par$.get(7)).eq("LIS_LOO")) {
			£Fun.£funfu.movel("INZ", true);
			call_l();
		}
		if (u$funz.eq("INT")) {
			// GUI has no file of its own and is served through the 0L access path.
			if (u$meto.eq("GUI")) {
				u$meto.movel("0L", true);
			}
			// With indicator 81 on, ctf1 runs before any loading, and again at the end of INT.
			if (((QIndicator) qRPJ.qIN.get(81)).eq(RPJProgramSupport.Specials.ON)) {
				ctf1();
			}
			// Jumps to the label at the end, skipping the load, the closing ctf1 and the FIN call
			// to call_l.
			if (((QIndicator) qRPJ.qIN.get(81)).eq(RPJProgramSupport.Specials.ON)
					&& ((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qJump(TAG.G9MAIN);
			}
			// Indicators 60 to 79 each flag one access path. All are cleared first, so only the
			// path chosen below stays on.
			if (((QIndicator) qRPJ.qIN.get(82)).eq(RPJProgramSupport.Specials.ON)) {
				((QIndicator) qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.OFF);
				((QIndicator) qRPJ.qIN.get(61)).eval(RPJProgramSupport.Specials.OFF);
				((QIndicator) qRPJ.qIN.get(62)).eval(RPJProgramSupport.Specials.OFF);
				((QIndicator) qRPJ.qIN.get(63)).eval(RPJProgramSupport.Specials.OFF);
				((QIndicator) qRPJ.qIN.get(64)).eval(RPJProgramSupport.Specials.OFF);
				((QIndicator) qRPJ.qIN.get(65)).eval(RPJProgramSupport.Specials.OFF);
				((QIndicator) qRPJ.qIN.get(66)).eval(RPJProgramSupport.Specials.OFF);
				((QIndicator) qRPJ.qIN.get(67)).eval(RPJProgramSupport.Specials.OFF);
				((QIndicator) qRPJ.qIN.get(68)).eval(RPJProgramSupport.Specials.OFF);
				((QIndicator) qRPJ.qIN.get(69)).eval(RPJProgramSupport.Specials.OFF);
				((QIndicator) qRPJ.qIN.get(70)).eval(RPJProgramSupport.Specials.OFF);
				((QIndicator) qRPJ.qIN.get(71)).eval(RPJProgramSupport.Specials.OFF);
				((QIndicator) qRPJ.qIN.get(72)).eval(RPJProgramSupport.Specials.OFF);
				((QIndicator) qRPJ.qIN.get(73)).eval(RPJProgramSupport.Specials.OFF);
				((QIndicator) qRPJ.qIN.get(74)).eval(RPJProgramSupport.Specials.OFF);
				((QIndicator) qRPJ.qIN.get(75)).eval(RPJProgramSupport.Specials.OFF);
				((QIndicator) qRPJ.qIN.get(76)).eval(RPJProgramSupport.Specials.OFF);
				((QIndicator) qRPJ.qIN.get(77)).eval(RPJProgramSupport.Specials.OFF);
				((QIndicator) qRPJ.qIN.get(78)).eval(RPJProgramSupport.Specials.OFF);
				((QIndicator) qRPJ.qIN.get(79)).eval(RPJProgramSupport.Specials.OFF);
				// Open the logical file for the chosen access path once, load its key layout and set its indicator
				if (u$meto.eq("0L")) {
					// A blank flag means this file is not yet open in this activation. The "*"
					// written after opening stops a second open on later calls.
					if (open0l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec000).open((QIndicator) qRPJ.qIN.get(50));
						open0l.movel("*");
					}
					// Sets the key layout that car1 works with for this file.
					atr.movel(atr0);
					// Defaults only when no level count is already set, so a caller's value wins.
					// Where the layout is shown, the default equals its entry count: atr0 has 3
					// entries and gets 3, atr7 has 5 and gets 5.
					if (livmax.eq(0)) {
						livmax.eval(3);
					}
					((QIndicator) qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("1L")) {
					if (open1l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec001).open((QIndicator) qRPJ.qIN.get(50));
						open1l.movel("*");
					}
					atr.movel(atr1);
					if (livmax.eq(0)) {
						livmax.eval(6);
					}
					((QIndicator) qRPJ.qIN.get(61)).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("2L")) {
					if (open2l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec002).open((QIndicator) qRPJ.qIN.get(50));
						open2l.movel("*");
					}
					atr.movel(atr2);
					if (livmax.eq(0)) {
						livmax.eval(6);
					}
					((QIndicator) qRPJ.qIN.get(62)).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("3L")) {
					if (open3l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec003).open((QIndicator) qRPJ.qIN.get(50));
						open3l.movel("*");
					}
					atr.movel(atr3);
					if (livmax.eq(0)) {
						livmax.eval(3);
					}
					((QIndicator) qRPJ.qIN.get(63)).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("4L")) {
					if (open4l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec004).open((QIndicator) qRPJ.qIN.get(50));
						open4l.movel("*");
					}
					atr.movel(atr4);
					if (livmax.eq(0)) {
						livmax.eval(7);
					}
					((QIndicator) qRPJ.qIN.get(64)).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("5L")) {
					if (open5l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec005).open((QIndicator) qRPJ.qIN.get(50));
						open5l.movel("*");
					}
					atr.movel(atr5);
					if (livmax.eq(0)) {
						livmax.eval(6);
					}
					((QIndicator) qRPJ.qIN.get(65)).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("6L")) {
					if (open6l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec006).open((QIndicator) qRPJ.qIN.get(50));
						open6l.movel("*");
					}
					atr.movel(atr6);
					if (livmax.eq(0)) {
						livmax.eval(3);
					}
					((QIndicator) qRPJ.qIN.get(66)).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("7L")) {
					if (open7l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec007).open((QIndicator) qRPJ.qIN.get(50));
						open7l.movel("*");
					}
					atr.movel(atr7);
					if (livmax.eq(0)) {
						livmax.eval(5);
					}
					((QIndicator) qRPJ.qIN.get(67)).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("8L")) {
					if (open8l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec008).open((QIndicator) qRPJ.qIN.get(50));
						open8l.movel("*");
					}
					atr.movel(atr8);
					if (livmax.eq(0)) {
						livmax.eval(7);
					}
					((QIndicator) qRPJ.qIN.get(68)).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("9L")) {
					if (open9l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec009).open((QIndicator) qRPJ.qIN.get(50));
						open9l.movel("*");
					}
					atr.movel(atr9);
					if (livmax.eq(0)) {
						livmax.eval(6);
					}
					((QIndicator) qRPJ.qIN.get(69)).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("AL")) {
					if (openal.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00a).open((QIndicator) qRPJ.qIN.get(50));
						openal.movel("*");
					}
					atr.movel(atra);
					if (livmax.eq(0)) {
						livmax.eval(3);
					}
					((QIndicator) qRPJ.qIN.get(70)).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("BL")) {
					if (openbl.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00b).open((QIndicator) qRPJ.qIN.get(50));
						openbl.movel("*");
					}
					atr.movel(atrb);
					if (livmax.eq(0)) {
						livmax.eval(6);
					}
					((QIndicator) qRPJ.qIN.get(71)).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("CL")) {
					if (opencl.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00c).open((QIndicator) qRPJ.qIN.get(50));
						opencl.movel("*");
					}
					atr.movel(atrc);
					if (livmax.eq(0)) {
						livmax.eval(3);
					}
					((QIndicator) qRPJ.qIN.get(72)).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("DL")) {
					if (opendl.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00d).open((QIndicator) qRPJ.qIN.get(50));
						opendl.movel("*");
					}
					atr.movel(atrc);
					if (livmax.eq(0)) {
						livmax.eval(6);
					}
					((QIndicator) qRPJ.qIN.get(73)).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("EL")) {
					if (openel.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00e).open((QIndicator) qRPJ.qIN.get(50));
						openel.movel("*");
					}
					// atre lists four key parts, which matches the default of 4.
					atr.movel(atre);
					if (livmax.eq(0)) {
						livmax.eval(4);
					}
					((QIndicator) qRPJ.qIN.get(74)).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("FL")) {
					if (openfl.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00f).open((QIndicator) qRPJ.qIN.get(50));
						openfl.movel("*");
					}
					atr.movel(atrf);
					if (livmax.eq(0)) {
						livmax.eval(5);
					}
					((QIndicator) qRPJ.qIN.get(75)).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("GL")) {
					if (opengl.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00g).open((QIndicator) qRPJ.qIN.get(50));
						opengl.movel("*");
					}
					atr.movel(atrg);
					if (livmax.eq(0)) {
						livmax.eval(6);
					}
					((QIndicator) qRPJ.qIN.get(76)).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("HL")) {
					if (openhl.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00h).open((QIndicator) qRPJ.qIN.get(50));
						openhl.movel("*");
					}
					atr.movel(atrh);
					if (livmax.eq(0)) {
						livmax.eval(4);
					}
					((QIndicator) qRPJ.qIN.get(77)).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("IL")) {
					if (openil.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00i).open((QIndicator) qRPJ.qIN.get(50));
						openil.movel("*");
					}
					// atri lists two entries, which matches the default of 2.
					atr.movel(atri);
					if (livmax.eq(0)) {
						livmax.eval(2);
					}
					((QIndicator) qRPJ.qIN.get(78)).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("KL")) {
					if (openkl.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00k).open((QIndicator) qRPJ.qIN.get(50));
						openkl.movel("*");
					}
					atr.movel(atrk);
					if (livmax.eq(0)) {
						livmax.eval(6);
					}
					((QIndicator) qRPJ.qIN.get(79)).eval(RPJProgramSupport.Specials.ON);
				}
				// Runs even when u$meto matched none of the paths. In that case no file is opened,
				// no path indicator is on and atr keeps its earlier content.
				car1();
			}
			// Runs on every INT call, whether or not indicator 82 asked for a load.
			ctf1();
		} else if (u$funz.eq("SIG")) {
			// SIG, ACC, NAI and NAK each go to their own routine. Any other u$funz value does
			// nothing except the LIS_LOO calls.
			sig1();
		} else if (u$funz.eq("ACC")) {
			£g13ac();
		} else if (u$funz.eq("NAI")) {
			£g13na();
		} else if (u$funz.eq("NAK")) {
			nak_sr();
		}
		// Closes the INZ call made at the start, but only on the normal path, because the jump on
		// 81 and 35 lands after this block.
		if (((QCharacter) par$.get(7)).eq("LIS_LOO")) {
			£Fun.£funfu.movel("FIN", true);
			call_l();
		}
		// Target of the early jump, so both the normal path and the jump end by setting the return
		// indicator.
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}
}
