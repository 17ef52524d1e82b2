package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0F;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0L;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT2L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3TAP;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5STA05")
public class V5STA05 extends RPJProgram {

	public void exit() {

		// The exit program is called only when pg_exit is not blank; with no exit program set, the
		// record buffers are left as they are.
		if (pg_exit.ne("")) {

			if ($$fun.eq("AGG") && $$met.eq("TES")) {
				v5rdoc.clear();
			} else if ($$fun.eq("AGG") && $$met.eq("SPE")) {
				// Salvo la testata, ripristinata dopo la chiamata
				sav_tdoc.eval(v5tdoc);
				v5tdoc.clear();
				v5rdoc.clear();
			} else if ($$fun.eq("AGG") && $$met.eq("CON")) {
				v5tdoc.clear();
				v5rdoc.clear();
			} else if ($$fun.eq("AGG") && $$met.eq("QUA")) {
				v5tdoc.clear();
				v5rdoc.clear();
			} else if ($$fun.eq("AGG") && $$met.eq("REG")) {
				v5tdoc.clear();
				v5rdoc.clear();
			} else if ($$fun.eq("PRE")) {
				v5stat.clear();
				v5tdoc.clear();
				v5rdoc.clear();
				// For "PRE", only the key fields are passed. d6tipc takes the first two characters
				// of çfunme.
				v5stat.d6tipc.eval(çfunme.qSubst(Integer.valueOf(1), Integer.valueOf(2)));
				v5stat.d6tpro.eval(kktpro);
				v5stat.d6npro.eval(kknpro);
				v5stat.d6tdoc.eval(kktdoc);
				v5stat.d6ndoc.eval(kkndoc);
				v5stat.d6prog.eval(kkprog);			
			} else if ($$fun.eq("POST")) {
				// For "POST", the exit receives the statistic record saved in savrec, not the
				// current v5stat, with header and rows cleared.
				v5stat.eval(savrec);
				v5tdoc.clear();
				v5rdoc.clear();
			}

			// All five parameters are passed by reference, so anything the exit program changes in
			// v5stat, v5tdoc or v5rdoc stays in this program.
			qRPJ.qCall(pg_exit.s(), new QData[]{$$fun, $$met, v5stat, v5tdoc, v5rdoc});

			if ($$fun.eq("AGG") && $$met.eq("SPE")) {
				v5tdoc.eval(sav_tdoc);
			}
			
		}

	}		
	

	
	public void esecon() {

		// Inizializza log
		if ($$itap.eq(RPJProgramSupport.Specials.OFF)) {
			logini();
		}
		
		$$tit.eval((QString) tit.get(Integer.valueOf(1)));
		// Any $$tido other than "K" or "A" does nothing.
		if ($$tido.eq("K")) {
			esecon_k();
		} else if ($$tido.eq("A")) {
			esecon_a();
		}
		
	}

	
	public void esecon_k() {
		
		$$ok.eval("1");
		// With either key blank, no lookup, check or log entry is made, and $$ok stays "1".
		if (kktpro.eq(RPJProgramSupport.Specials.BLANKS) || kknpro.eq(RPJProgramSupport.Specials.BLANKS)) {
			return;
		}

		// Cerco record KEYxxxxxxx
		v5statr.chain(new QBufferedData[]{kktpro, kknpro}, Boolean.valueOf(false));
		if (!qRPJ.qFound(v5statr).b()) {
			$$ok.eval("0");
			logadd();
			£Tap.£tapdi.£taptri.eval((QString) tit.get(Integer.valueOf(33)));
            // For example, kktpro characters 1–5 "ABCDE", characters 7–8 "XY" and kknpro "N1" give
            // <tit 12>.ABCDE="20XY N1".
            £Tap.£tapdi.£tappar
            .eval(new StringBuilder(String.valueOf(((QCharacter) tit.get(Integer.valueOf(12))).qTrim().s()))
                    .append(".").append(kktpro.qSubst(Integer.valueOf(1), Integer.valueOf(5)).s())
                    .append("=\"").append("20").append(kktpro.qSubst(Integer.valueOf(7), Integer.valueOf(2)).s())
                    .append(" ").append(kknpro.s()).append("\"")
                    .toString());
            £Tap.£tapdi.£tapstr
            .eval(new StringBuilder(String.valueOf(kktpro.s()))
                    .append(" ").append(kknpro.s())
                    .toString());	
            ftap();
			$pds.clear();
			$pds.$ptipc.eval(çfunme);
			$pds.$ptpro.eval(kktpro);
			$pds.$pnpro.eval(kknpro);
			$pds.$pprog.eval(c5treg.t5prog);
			$pds.$pnota.eval((QString) tit.get(Integer.valueOf(33)));
			striga();
		}
		
		// Cerco Record programmazione
		c5tregr.chain(new QBufferedData[]{kktpro, kknpro});
		if (!qRPJ.qFound(c5tregr).b()) {
			$$ok.eval("0");
			logadd();
			£Tap.£tapdi.£taptri.eval((QString) tit.get(Integer.valueOf(34)));
            £Tap.£tapdi.£tappar
            .eval(new StringBuilder(String.valueOf(((QCharacter) tit.get(Integer.valueOf(12))).qTrim().s()))
                    .append(".").append(kktpro.qSubst(Integer.valueOf(1), Integer.valueOf(5)).s())
                    .append("=\"").append("20").append(kktpro.qSubst(Integer.valueOf(7), Integer.valueOf(2)).s())
                    .append(" ").append(kknpro.s()).append("\"")
                    .toString());
            £Tap.£tapdi.£tapstr
            .eval(new StringBuilder(String.valueOf(kktpro.s()))
                    .append(" ").append(kknpro.s())
                    .toString());	
            ftap();
			$pds.clear();
			$pds.$ptipc.eval(çfunme);
			$pds.$ptpro.eval(kktpro);
			$pds.$pnpro.eval(kknpro);
			$pds.$pnota.eval((QString) tit.get(Integer.valueOf(35)));
			striga();
		}					
		
		// The amount check runs only when both records were found.
		if ($$ok.eq("1")) chkimp();

		
	}

	
	public void esecon_a() {
		
		$$ok.eval("1");

		// Cerco record AGG
		kktipc.eval(çfunme.qSubst(Integer.valueOf(1), Integer.valueOf(2)));
		// The key is the type taken from çfunme plus document type and number. reade in chkimp
		// must use the same three fields.
		v5statr2.chain(new QBufferedData[]{kktipc, kktdoc, kkndoc}, Boolean.valueOf(false));
		if (!qRPJ.qFound(v5statr2).b()) {
			$$ok.eval("0");
			logadd();
			£Tap.£tapdi.£taptri.eval((QString) tit.get(Integer.valueOf(33)));
            £Tap.£tapdi.£tappar
            .eval(new StringBuilder(String.valueOf(((QCharacter) tit.get(Integer.valueOf(23))).qTrim().s()))
                    .append(".DO").append(kktdoc.s())
                    .append("=\"").append(kkndoc.s()).append("\"")
                    .toString());
            £Tap.£tapdi.£tapstr
            .eval(new StringBuilder(String.valueOf(kktdoc.s()))
                    .append(" ").append(kkndoc.s())
                    .toString());	
            ftap();
			$pds.clear();
			$pds.$ptipc.eval(çfunme);
			$pds.$ptpro.eval(kktdoc);
			$pds.$pnpro.eval(kkndoc);
			$pds.$pprog.eval(RPJProgramSupport.Specials.BLANKS);
			$pds.$pnota.eval((QString) tit.get(Integer.valueOf(33)));
			striga();
		}

		// Cerco record V5TDOC
		v5tdocr0.chain(new QBufferedData[]{kktdoc, kkndoc});
		if (!qRPJ.qFound(v5tdocr0).b()) {
			$$ok.eval("0");
			logadd();
			£Tap.£tapdi.£taptri.eval(new StringBuilder(String.valueOf(((QCharacter) tit.get(Integer.valueOf(36))).qTrim().s())).append(" V5TDOC").toString());
            £Tap.£tapdi.£tappar
            .eval(new StringBuilder(String.valueOf(((QCharacter) tit.get(Integer.valueOf(23))).qTrim().s()))
                    .append(".DO").append(kktdoc.s())
                    .append("=\"").append(kkndoc.s()).append("\"")
                    .toString());
            £Tap.£tapdi.£tapstr
            .eval(new StringBuilder(String.valueOf(kktdoc.s()))
                    .append(" ").append(kkndoc.s())
                    .toString());	
            ftap();
			$pds.clear();
			$pds.$ptipc.eval(çfunme);
			$pds.$ptpro.eval(kktdoc);
			$pds.$pnpro.eval(kkndoc);
			$pds.$pnota.eval("Assente in V5TDOC");
			striga();
		}					
		
		if ($$ok.eq("1")) chkimp();

	}

	
	public void chkimp() {

		if ($$tido.eq("K")) {

			// Scorre record KEYxxxxxx
			$$imv5.eval(Integer.valueOf(0));			
			// Sums d6imne over every v5stat record with key kktpro+kknpro. An empty set leaves
			// $$imv5 at 0.
			v5statr.setll(new QBufferedData[]{kktpro, kknpro});
	        for (readCount.eval(Integer.valueOf(1)); qRPJ.qRunnable(); readCount.plus(Integer.valueOf(1))) {
			
	        	// - Leggo
				v5statr.reade(new QBufferedData[]{kktpro, kknpro});
				if (qRPJ.qEof(v5statr).b()) break;
											
				$$imv5.plus(v5stat.d6imne);

			}
			
			// Scorre programmazione
			$$imc5.eval(Integer.valueOf(0));
			£Oav.£oavme.eval("VTS");
	        // The first oAV call uses method "VTS" and each later call uses "LETM". The loop stops
	        // on indicator 35 or message "FINE", and that call's £oavon is not added.
	        for (callCount.eval(Integer.valueOf(1)); qRPJ.qRunnable(); callCount.plus(Integer.valueOf(1))) {
				                
				// - Chiamo oAV
				£Oav.£oavfu.eval("ATT");
				£Oav.£oavt1.eval("E4");
				// c5treg.t5prog holds the value read by the c5tregr chain in esecon_k. That chain
				// succeeded, because chkimp runs only when $$ok is "1".
				£Oav.£oavc1.eval(c5treg.t5prog);
				£Oav.£oavat.eval("J/A08");		
				£Oav.£oav();
				
				// - Indicatore 35 o fine -> Esco
				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).b() || £Oav.£oavms.eq("FINE")) break;
								
				// - Totale
				$$imc5.eval(Double.valueOf($$imc5.d() + £Oav.£oavon.d()));
				£Oav.£oavme.eval("LETM");

			}	
	        
	        // Segnalazione
	        if ($$imc5.ne($$imv5)) {
				// For example, $$imv5 100.50 and $$imc5 80.00 give $$delt 20.50, which is logged
				// and written to $pds.$pvalo.
				$$delt.eval(Double.valueOf($$imv5.d() - $$imc5.d()));
				logadd();
				£Tap.£tapdi.£taptri.eval((QString) tit.get(Integer.valueOf(37)));
	            £Tap.£tapdi.£tappar
	            .eval(new StringBuilder(String.valueOf(((QCharacter) tit.get(Integer.valueOf(12))).qTrim().s()))
	                    .append(".").append(kktpro.qSubst(Integer.valueOf(1), Integer.valueOf(5)).s())
	                    .append("=\"").append("20").append(kktpro.qSubst(Integer.valueOf(7), Integer.valueOf(2)).s())
	                    .append(" ").append(kknpro.s()).append("\"")
	                    .toString());
	            £Tap.£tapdi.£tapstr
	            .eval(new StringBuilder(String.valueOf(kktpro.s()))
	                    .append(" ").append(kknpro.s())
	                    .append(" ").append(((QCharacter) tit.get(Integer.valueOf(38))).qTrim().s()).append(": ").append(qRPJ.qEditc($$imc5, "2").qTrim().s())
	                    .append(" ").append(((QCharacter) tit.get(Integer.valueOf(39))).qTrim().s()).append(": ").append(qRPJ.qEditc($$imv5, "2").qTrim().s())
	                    .append(" ").append(((QCharacter) tit.get(Integer.valueOf(40))).qTrim().s()).append(": ").append(qRPJ.qEditc($$delt, "2").qTrim().s())
	                    .toString());					
				ftap();
				$pds.clear();
				$pds.$ptipc.eval(çfunme);
				$pds.$ptpro.eval(kktpro);
				$pds.$pnpro.eval(kknpro);
				$pds.$pprog.eval(c5treg.t5prog);
				$pds.$pvalo.eval($$delt);
				$pds.$pnota.eval((QString) tit.get(Integer.valueOf(37)));
				striga();
	        }
	        
		}
		
		if ($$tido.eq("A")) {

			// Scorre record AGGxxxxxx
			$$imv5.eval(Integer.valueOf(0));			
			v5statr2.setll(new QBufferedData[]{kktipc, kktdoc, kkndoc});
	        for (readCount2.eval(Integer.valueOf(1)); qRPJ.qRunnable(); readCount2.plus(Integer.valueOf(1))) {
			
	        	// - Leggo
				v5statr2.reade(new QBufferedData[]{kktipc, kktdoc, kkndoc});
				if (qRPJ.qEof(v5statr2).b()) break;
											
				$$imv5.plus(v5stat.d6imne);

			}
	        
			// Document mode makes a single oAV call, with no paging loop. Its £oavon is compared
			// with the sum of the AGG records.
			$$imv5d.eval(Integer.valueOf(0));
			£Oav.£oavme.eval("V");
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavt1.eval("DO");
			£Oav.£oavp1.eval(kktdoc);				
			£Oav.£oavc1.eval(kkndoc);
			£Oav.£oavat.eval("V/022");
			£Oav.£oav();
			$$imv5d.eval(£Oav.£oavon);
			if ($$imv5d.ne($$imv5)) {
				$$delt.eval(Double.valueOf($$imv5.d() - $$imv5d.d()));
				logadd();
				£Tap.£tapdi.£taptri.eval((QString) tit.get(Integer.valueOf(37)));
	            £Tap.£tapdi.£tappar
	            .eval(new StringBuilder(String.valueOf(((QCharacter) tit.get(Integer.valueOf(23))).qTrim().s()))
	                    .append(".DO").append(kktdoc.s())
	                    .append("=\"").append(kkndoc.s()).append("\"")
	                    .toString());
	            £Tap.£tapdi.£tapstr
	            .eval(new StringBuilder(String.valueOf(kktdoc.s()))
	                    .append(" ").append(kkndoc.s())
	                    .append(" ").append(((QCharacter) tit.get(Integer.valueOf(41))).qTrim().s()).append(": ").append(qRPJ.qEditc($$imv5d, "2").qTrim().s())
	                    .append(" ").append(((QCharacter) tit.get(Integer.valueOf(39))).qTrim().s()).append(": ").append(qRPJ.qEditc($$imv5, "2").qTrim().s())
	                    .append(" ").append(((QCharacter) tit.get(Integer.valueOf(40))).qTrim().s()).append(": ").append(qRPJ.qEditc($$delt, "2").qTrim().s())
	                    .toString());					
				ftap();
				$pds.clear();
				$pds.$ptipc.eval(çfunme);
				$pds.$ptpro.eval(kktdoc);
				$pds.$pnpro.eval(kkndoc);
				$pds.$pprog.eval(RPJProgramSupport.Specials.BLANKS);
				$pds.$pvalo.eval($$delt);
				$pds.$pnota.eval((QString) tit.get(Integer.valueOf(41)));
				striga();
			}
			
		}
	
	}
	
	
	public void chkflag() {

		if (v5stat.d6fl02.eq(RPJProgramSupport.Specials.BLANKS)) {
			// d6fl02 is derived only while blank, and the first match wins: header tçfl02 "9",
			// then row rçfl19 "4", "5" or "6", then rçfl22 "1". A flag that is already set is
			// never overwritten.
			if  (v5tdoc.tçfl02.eq("9")) {
				v5stat.d6fl02.eval("1");
			} else if (v5rdoc.rçfl19.eq("4")) {
				v5stat.d6fl02.eval("2");
			} else if (v5rdoc.rçfl19.eq("5")) {
				v5stat.d6fl02.eval("3");
			} else if (v5rdoc.rçfl19.eq("6")) {
				v5stat.d6fl02.eval("4");
			} else if (v5rdoc.rçfl22.eq("1")) {
				v5stat.d6fl02.eval("5");
			}			
		}
		
		
		// d6imne is added to d6vesc before the reset below clears it. Flag "2" keeps d6imne and
		// adds nothing to d6vesc.
		if  (v5stat.d6fl02.eq("1") || v5stat.d6fl02.eq("3") || v5stat.d6fl02.eq("4") || v5stat.d6fl02.eq("5")) {
			v5stat.d6vesc.plus(v5stat.d6imne);
		}
		
		// Reset Importi
		if (v5stat.d6fl02.eq("1") || v5stat.d6fl02.eq("3") || v5stat.d6fl02.eq("5")) {
			v5stat.d6qt01.clear();
			v5stat.d6qt02.clear();
			v5stat.d6imlo.clear();
			v5stat.d6imsc.clear();
			v5stat.d6imsp.clear();
			v5stat.d6impr.clear();
			v5stat.d6imne.clear();
			v5stat.d6cost.clear();
			v5stat.d6qtbg.clear();
			v5stat.d6imbg.clear();
			v5stat.d6cobg.clear();
		} else if (v5stat.d6fl02.eq("2")) {
			v5stat.d6qt01.clear();
			v5stat.d6qt02.clear();
			v5stat.d6cost.clear();
		} else if (v5stat.d6fl02.eq("4")) {
			v5stat.d6imlo.clear();
			v5stat.d6imsc.clear();
			v5stat.d6imsp.clear();
			v5stat.d6impr.clear();
			v5stat.d6imne.clear();
			v5stat.d6qtbg.clear();
			v5stat.d6imbg.clear();
			v5stat.d6cobg.clear();			 
		}
		

	}
	
	
	public void logini() {

		£Tap.£tapdi.£tapfu.eval("LOG");
		£Tap.£tapdi.£tapme.eval("INI");
		£Tap.£tapdi.£tapnom.eval("V5STAT");
		if (çfunfu.ne(RPJProgramSupport.Specials.BLANKS)) { 
			// The log name is V5STAT plus "_"-joined trimmed çfunfu and çfunme, and blank parts
			// are skipped. For example, "X" and "Y" give "V5STAT_X_Y". logadd builds the same name
			// so its entries go to the same log.
			£Tap.£tapdi.£tapnom.eval(new StringBuilder(String.valueOf(£Tap.£tapdi.£tapnom.qTrim().s()))
							.append("_")
							.append(çfunfu.qTrim().s())
							.toString());
		}
		if (çfunme.ne(RPJProgramSupport.Specials.BLANKS)) { 
			£Tap.£tapdi.£tapnom.eval(new StringBuilder(String.valueOf(£Tap.£tapdi.£tapnom.qTrim().s()))
							.append("_")
							.append(çfunme.qTrim().s())
							.toString());
		}
        ftap();
        $$itap.eval(RPJProgramSupport.Specials.ON);
	}

		
	public void logadd() {

		£Tap.£tapdi.£tapfu.eval("LOG");
		£Tap.£tapdi.£tapme.eval("ADD");
		£Tap.£tapdi.£tapnom.eval("V5STAT");
		if (çfunfu.ne(RPJProgramSupport.Specials.BLANKS)) { 
			£Tap.£tapdi.£tapnom.eval(new StringBuilder(String.valueOf(£Tap.£tapdi.£tapnom.qTrim().s()))
									.append("_")
									.append(çfunfu.qTrim().s())
									.toString());
		}
		if (çfunme.ne(RPJProgramSupport.Specials.BLANKS)) { 
			£Tap.£tapdi.£tapnom.eval(new StringBuilder(String.valueOf(£Tap.£tapdi.£tapnom.qTrim().s()))
									.append("_")
									.append(çfunme.qTrim().s())
									.toString());
		}
		// logadd only prepares the header fields. Callers then set taptri, tappar and tapstr and
		// call ftap.
		£Tap.£tapdi.£tapliv.eval("1");
		£Tap.£tapdi.£taptra.eval(RPJProgramSupport.Specials.BLANKS);

	}
	

	// Prototype data members
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3TAP £Tap;
	
	// Database data members	
	protected transient QKSDataSet<V5STAT0L> v5statr;
	protected transient QKSDataSet<V5STAT2L> v5statr2;
	protected transient QKSDataSet<V5TDOC0L> v5tdocr0;
	protected transient QKSDataSet<C5TREG6L> c5tregr;
	
	// Elementary character data members
	@DataDef(length = 10)
	private QCharacter pg_exit;

	// Datastructure data members	
	@DataDef(initialized = true)
	private C5TREG0F c5treg;
	
	@DataDef(initialized = true)
	private V5STAT0F v5stat;
	
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	
	/**
	 * The POST exit copies savrec into v5stat whole.
	 */
	@DataDef(length = 2077)
	private QCharacter savrec;

	@DataDef(length = 1675)
	private QCharacter sav_tdoc;
	
	@DataDef(length = 10)
	private QCharacter çfunfu;

	@DataDef(length = 10)
	private QCharacter çfunme;
	
	@DataDef(length = 3)
	private QCharacter kktdoc;

	@DataDef(length = 10)
	private QCharacter kkndoc;

	@DataDef(length = 12)
	private QCharacter kktpro;
	
	@DataDef(length = 15)
	private QCharacter kknpro;
	
	@DataDef(length = 3)
	private QCharacter kktipc;

	@DataDef(length = 10)
	private QCharacter kkprog;
	
	// Elementary Decimal data members	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$imc5;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$imv5;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$imv5d;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$delt;
	
	// Elementary Character data members
	@DataDef(length = 1, value = "*OFF")
	private QCharacter $$ok;

	@DataDef(length = 1, value = "*OFF")
	private QCharacter $$itap;

	@DataDef(length = 1)
	private QCharacter $$tido;
	
	@DataDef(length = 80)
	private QCharacter $$tit;

	// Compound data members
	private $PDS $pds;

	// Elementary data members	
	@DataDef(length = 10)
	private QCharacter $$fun;

	@DataDef(length = 10)
	private QCharacter $$met;

	// Count data members	
	@DataDef(precision = 11, packed = true)
	private QDecimal readCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal callCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal readCount2;

}
