package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.CQ.gen.CQGELO1L;
import com.telbetix.erp.file.dbf.GM.gen.GMTRAN0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.GM.gen.ua3G24;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5COL0")
public class V5COL0 extends RPJProgram {

	@Inject private RPJProgramSupport qRPJ;

	@Inject protected ua3MUB £Mub;
	@Inject private ua3DMS £Dms;
	@Inject private ua3G08 £G08;
	@Inject private ua3FUN £Fun;
	@Inject private ua3KEY £Key;
	@Inject private ua3G24 £G24;
	
	protected transient QRRDataSet<V5TDOC0F> v5tdocf; 
	@FileDef(info = "dsrn00") protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	protected transient QRRDataSet<V5RDOC0F> v5rdocf;
	@FileDef(userOpen=true) protected transient QKSDataSet<CQGELO1L> cqgelo1;

	@DataDef(dimension=20, length=80) private QArray<QCharacter> azm;
	
	private DSRN00 dsrn00;
	@DataDef(length= 100) private V5A$DS v5a$ds;
	private GMTRAN0F gmtran;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	
	@DataDef(length = 1) private QCharacter $ogelo;
 	@DataDef(precision=4) private QDecimal $onrig;
	@DataDef(length=10) private QCharacter gotoLabel;
	@DataDef(precision=4) private QDecimal $$nrig;
	@DataDef(precision=6, packed= true) private QDecimal ççbatc;
	@DataDef(precision=9, packed = true) private QDecimal rktes;
	@DataDef(precision=2, packed=true) private QDecimal i;
	@DataDef(precision=11, packed=true) private QDecimal counter1;
	@DataDef(precision=11, packed=true) private QDecimal counter2;
	@DataDef(precision = 11, packed=true) private QDecimal counter3;
	@DataDef(precision=9, packed = true) private QDecimal rkrig;
	@DataDef(precision=11, packed=true) private QDecimal counter4;
	@DataDef(precision=11, scale=3, packed=true) private QDecimal rxqt;
	@DataDef(precision=11, scale=3, packed=true) private QDecimal rxqv;
	@DataDef(length=5) private QCharacter aaa005;
	
	@Inject public transient P_ua3P004 p_£p004;
	
	
	/*****************************************************************************************************************************
	 * ROUTINES TAG
	 ****************************************************************************************************************************/
	
	public enum TAG {
		G9ORIG,
		G9MAIN,
		G9ESEC,
		G9SCAI,
		TESDFT,
		S1MAIN
	};
	
	public void scelta()
	{
		gotoLabel.clear();
		
		tipmod();
		
		// A label set by tipmod ends the choice before any action is read.
		if(gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) return;
		
		£Fun.£funme.movel(v5a$ds.t$v5az, true);
		£G08.£g08fu.movel("02", true);
		
		vistmo();
					
		// Clearing here makes a blank first entry the "no action" test used by esecuz.
		azm.clear();
		
		// The first selected action is copied only when the user did not leave with F12. A blank
		// azm(1) later means no action was chosen.
		if(£G08.£g08cm.ne(£Key.£f12.byteValue()))
                {
			i.eval((QNumeric) £G08.£08b.get(Integer.valueOf(1)));
			((QCharacter) azm.get(Integer.valueOf(1))).movel((QBufferedElement) £G08.£08a.get(i));
		}
	}
	
	public void esecuz()
	{
		/* *========================*
		   * Se non e' stata scelta  *
		   * alcuna azione, output   *
		   * messaggio informativo   *
		   * con tipo e numero del   *
		   * documento.              *
		   * ======================*/
		   if(((QCharacter) azm.get(Integer.valueOf(1))).eq(RPJProgramSupport.Specials.BLANKS)) {
               // The informational message is only sent when the job type is not "B".
               if(£Mub.£inzds.£inzjt.ne("B")) {
                   £Dms.£dmsaz.movel("1", true);
                   £Dms.£dmsti.movel("INFO", true);
                   £Dms.£dmsme.movel("V500016", true);
                   £Dms.£dmsfi.movel("MSGV5", true);
                   // The message data is the document type followed directly by the document
                   // number.
                   £Dms.£dmsva.eval(new StringBuilder(String.valueOf(v5tdoc.tçtdoc.s())).append(v5tdoc.tçndoc.s()).toString());
                   £Dms.£dmsg();
		   }
		} else {
			/* =======================*
			   * Controllo testata do- *
			   * cumento (errore: 44). *
			   * ====================== */
			ctltdo();
			// A header error skips the reread, the row processing and the update, and goes
			// straight to the end label.
			if(((QIndicator) qRPJ.qIN.get(Integer.valueOf(44))).eq(RPJProgramSupport.Specials.ON)) qRPJ.qJump(TAG.G9ESEC);
			/* =======================*
			   * Rilegge la testata do-*
			   * cumento, ritentando se*
			   * il record e' bloccato *
			   * (messaggio 01218).    *
			   * ====================== */
			if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
                // Only a job type other than "B" gets the lock-retry loop. A "B" job does a single
                // chain, so a lock message is not caught there.
                if(!£Mub.£inzds.£inzjt.eq("B")) {
                    counter1.eval(Integer.valueOf(1));
                    cicloR00: while(qRPJ.qRunnable()) {
                        try {
                            ((QRRDataSet) v5tdocf).chain(rktes, (QIndicator) qRPJ.qIN.get(Integer.valueOf(50)));
                            break;
                        } catch (OperatingSystemMessageException e) {
                            switch(e.getMessageName()) {
                                // Message 01218 means the record is locked. When p_£p004 answers
                                // ON, the program gives up and hands G9MAIN back to the callers
                                // through gotoLabel. Otherwise it chains the same record again.
                                case "01218": if(p_£p004("01218").eq(RPJProgramSupport.Specials.ON)) {gotoLabel.eval("G9MAIN");return;}else {counter1.plus(Integer.valueOf(1));continue cicloR00;}
                                default:
                                    throw e;
                            }
                        }
                    }
                } else {
                    ((QRRDataSet) v5tdocf).chain(rktes, (QIndicator) qRPJ.qIN.get(Integer.valueOf(50)));
                }
            }			
			/* =======================*
			   * fase di controllo q.ta*
			   *                       */
			if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) qualit();
			// Clearing before letrig makes sure only a label set by letrig ends esecuz.
			gotoLabel.clear();
			/* =======================*
			   * Scorre righe          *
			   * documento.            */
			letrig();
			if(gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) return;
			// The rows tied to the same lot are reworked only when flag 09 is "1", indicator 47 is
			// ON and $ogelo is ON.
			if(v5tdoc.tçfl09.eq("1") 
		           && ((QIndicator) qRPJ.qIN.get(Integer.valueOf(47))).eq(RPJProgramSupport.Specials.ON) 
		           && $ogelo.eq(RPJProgramSupport.Specials.ON)) {
	                   /* =========================*
	                      * Rielabora le altre righe*
	                      * dello stesso documento  *
	                      * legate al lotto.        *
	                      * ======================= */
	                   ((CQGELO1L) (Object) cqgelo1.get()).xçloti.eval(v5rdoc.rçlott);
	                   // This keeps the starting row number, because $$nrig is overwritten for
	                   // every related row found below.
	                   $onrig.eval($$nrig);
	                   // This positions on the first lot record. reade then returns only records
	                   // with that lot, until indicator 50 comes on.
	                   cqgelo1.setll(((CQGELO1L) (Object) cqgelo1.get()).xçloti);
	                   counter2.eval(Integer.valueOf(1));
	                   billRs: while(qRPJ.qRunnable()) {
	                               ((QKSDataSet) cqgelo1).reade(((CQGELO1L) (Object) cqgelo1.get()).xçloti, (QIndicator) qRPJ.qIN.get(Integer.valueOf(50)));
	                        if(((QIndicator) qRPJ.qIN.get(Integer.valueOf(50))).eq(RPJProgramSupport.Specials.ON)) break billRs;
	                        // xçrife holds document type and number in positions 1-13 and the row
	                        // number in 14-17. A record qualifies if it belongs to this document
	                        // but is not the row just processed. The row is edited with "X", so
	                        // row 12 becomes "0012".
	                        if(((CQGELO1L) (Object) cqgelo1.get()).xçrife.ne((new StringBuilder(String.valueOf(v5tdoc.tçtdoc.s())).append(v5tdoc.tçndoc.s())).append(qRPJ.qEditc($onrig, "X").s()).toString()) 
	                                   && ((CQGELO1L) (Object) cqgelo1.get()).xçrife.qSubst(Integer.valueOf(1), Integer.valueOf(13)).eq((new StringBuilder(String.valueOf(v5tdoc.tçtdoc.s())).append(v5tdoc.tçndoc.s())).toString())) {
	                           // Setting $$nrig before letrig makes letrig read only that row,
	                           // since indicator 47 is ON on this path.
	                           $$nrig.eval(((CQGELO1L) (Object) cqgelo1.get()).xçrife.qSubst(Integer.valueOf(14), Integer.valueOf(4)).qInt());
	                           letrig();
	                           if(gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) return;
	                        }
	                        counter2.plus(Integer.valueOf(1));
	                   }
                 }
	            // With indicator 47 ON, the closing header check and the header update are
	            // skipped.
	            if(((QIndicator) qRPJ.qIN.get(Integer.valueOf(47))).eq(RPJProgramSupport.Specials.ON)) qRPJ.qJump(TAG.G9ESEC);
	            ctftdo();
	            if(((QIndicator) qRPJ.qIN.get(Integer.valueOf(44))).eq(RPJProgramSupport.Specials.ON)) qRPJ.qJump(TAG.G9ESEC);
	            /* =======================*
	               * Richiama routine per m*
	               * odifica file testa doc*
	               * umento.               *
	               * ====================== */
	            if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) aggtes();
		}
		// This is the target of every qJump to G9ESEC.
		qRPJ.qLabel(TAG.G9ESEC);
	}
	
	public void ctltdo()
	{
		/* =========================*
		   * Routine di controllo te *
		   * sta documento: se il    *
		   * flag 01 e' valorizzato  *
		   * imposta errore (44),    *
		   * altrimenti stampa riga. *
		   * ======================== */ 
		 ((QIndicator) qRPJ.qIN.get(Integer.valueOf(44))).eval(RPJProgramSupport.Specials.OFF);
		 // Any non-blank flag 01 marks the header as in error, and nothing is printed for it.
		 if(v5tdoc.tçfl01.ne(RPJProgramSupport.Specials.BLANK)) {
		    ((QIndicator) qRPJ.qIN.get(Integer.valueOf(44))).eval(RPJProgramSupport.Specials.ON);
		 }else {
		    if(((QIndicator) qRPJ.qIN.get(Integer.valueOf(42))).eq(RPJProgramSupport.Specials.ON)) {
		        // On page overflow the heading is printed first, and the overflow indicator is
		        // reset so it prints only once per page.
		        if(qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
		            qRPJ.qExcept("TESTA");
		            qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);	
		        }
		       qRPJ.qExcept("RIGA00");
		    }	
		 }
	}   

	public void letrig()
	{
	    	/* ********************** *
	  **** Calcola nuovo numero ***
	  **** lotto.                 *
	* ********************** */
	 £G24.£g24fu.movel("INZ", true);
	 £G24.£g24me.movel("LOT", true);
	 gmtran.clear();
	 £G24.£g24();
	 // gmtran is cleared before the call, so ççbatc never keeps a batch from an earlier call.
	 ççbatc.eval(gmtran.mçbatc);
	 /* ========================*
	   * Determina modalita' di r*
	   * icerca righe documento  *
	   * (a seconda dell'indica- *
	   * tore 47).               *
	   * ======================= */
	 if(((QIndicator) qRPJ.qIN.get(Integer.valueOf(47))).eq(RPJProgramSupport.Specials.OFF))  v5rdocr.setll(new QBufferedData[]{v5tdoc.tçtdoc, v5tdoc.tçndoc});
	 // With indicator 47 ON, the key includes $$nrig, so only the rows with that row number are
	 // read.
	 if(((QIndicator) qRPJ.qIN.get(Integer.valueOf(47))).eq(RPJProgramSupport.Specials.ON))  v5rdocr.setll(new QBufferedData[]{v5tdoc.tçtdoc, v5tdoc.tçndoc, $$nrig});
	 counter3.eval(Integer.valueOf(1));
	       letrig: while(qRPJ.qRunnable()) {
	                /* ========================*
	                   * Legge la riga successiva*
	                   * del documento.         *
	                   * ======================= */
	                if(((QIndicator) qRPJ.qIN.get(Integer.valueOf(47))).eq(RPJProgramSupport.Specials.OFF)) ((QKSDataSet) v5rdocr).reade(new QBufferedData[]{v5tdoc.tçtdoc, v5tdoc.tçndoc}, (QIndicator) qRPJ.qIN.get(Integer.valueOf(50)), false);
	                if(((QIndicator) qRPJ.qIN.get(Integer.valueOf(47))).eq(RPJProgramSupport.Specials.ON)) ((QKSDataSet) v5rdocr).reade(new QBufferedData[]{v5tdoc.tçtdoc, v5tdoc.tçndoc, $$nrig}, (QIndicator) qRPJ.qIN.get(Integer.valueOf(50)), false);
	                if(((QIndicator) qRPJ.qIN.get(Integer.valueOf(50))).eq(RPJProgramSupport.Specials.ON)) break letrig;
	                // Rows whose rçlive is "9" or higher are skipped without being checked or
	                // updated.
	                if(!v5rdoc.rçlive.ge("9")) {
	                /* ==========================
	                   * Richiama routine per mo *
	                   * difica file riga docume*
	                   * nto.                   *
	                   * ====================== */
	                rkrig.eval(dsrn00.$nrr01);
	                iqmod();
	                ctlrdo();
	                if(!((QIndicator) qRPJ.qIN.get(Integer.valueOf(44))).eq(RPJProgramSupport.Specials.ON)) {
	                if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
                            if(!£Mub.£inzds.£inzjt.eq("B")) {
                                counter4.eval(Integer.valueOf(1));
                                cicloR20: while(qRPJ.qRunnable()) {
                                    try {
                                        ((QRRDataSet) v5rdocf).chain(rkrig, (QIndicator) qRPJ.qIN.get(Integer.valueOf(50)));
                                        break;
                                    } catch (OperatingSystemMessageException e) {
                                        switch(e.getMessageName()) {
                                            // The row record uses the same lock rule as the
                                            // header. A G9MAIN exit here leaves letrig and,
                                            // through the gotoLabel checks, esecuz as well.
                                            case "01218": if(p_£p004("01218").eq(RPJProgramSupport.Specials.ON)) {gotoLabel.eval("G9MAIN");return;}else {counter4.plus(Integer.valueOf(1));continue cicloR20;}
                                            default:
                                                throw e; 
                                            }
                                        }
                                }
                            } else {
                                ((QRRDataSet) v5rdocf).chain(rkrig, (QIndicator) qRPJ.qIN.get(Integer.valueOf(50)));
                            }
                    }
                    gotoLabel.clear();
                    ciclo();
                    if(gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) return;
                    ctfrdo();
                    // The row is updated only when ctfrdo raised no error and indicator 41 is OFF.
                    if(!((QIndicator) qRPJ.qIN.get(Integer.valueOf(44))).eq(RPJProgramSupport.Specials.ON) && 
                       ((QIndicator) qRPJ.qIN.get(Integer.valueOf(41))).eq(RPJProgramSupport.Specials.OFF))  aggrig();
	                }
	                }
	            counter3.plus(Integer.valueOf(1));
	      }
	}

	public void iqmod()
	{
	   /* ========================*
	   * Sceglie q.ta e q.ta in  *
	   * valore secondo il flag  *
	   * 06 della riga.          *
	   * ======================= */
	if(v5rdoc.rçfl06.eq("1")) {
		rxqt.eval(v5rdoc.rçqt01);
		rxqv.eval(v5rdoc.rçq01v);
	}else {
			if(v5rdoc.rçfl06.eq("2")) {
				rxqt.eval(v5rdoc.rçqt02);
				rxqv.eval(v5rdoc.rçq02v);
			}else {
				if(v5rdoc.rçfl06.eq("3")) {
					rxqt.eval(v5rdoc.rçqt03);
					rxqv.eval(v5rdoc.rçq03v);
				}else {
					if(v5rdoc.rçfl06.eq("4")){
						rxqt.eval(v5rdoc.rçqt04);
						rxqv.eval(v5rdoc.rçq04v);
					}else {
						if(v5rdoc.rçfl06.eq("5")) {
							rxqt.eval(v5rdoc.rçqt05);
							rxqv.eval(v5rdoc.rçq05v);
						}				
					}
				}
			}
	}
	}

	public void ctlrdo()
	{
		/* =========================*
		   * Controllo riga documen- *
		   * to: azzera l'indicatore *
		   * di errore (44).         *
		   * ======================== */
		((QIndicator) qRPJ.qIN.get(Integer.valueOf(44))).eval(RPJProgramSupport.Specials.OFF);
	}
	
	public void ciclo()
	{
		/* =========================*
		   * Scorre elenco azioni sc *
		   * elte ed esegue la routi-*
		   * ne corrispondente.      *
		   * ======================== */
	if(((QIndicator) qRPJ.qIN.get(Integer.valueOf(42))).eq(RPJProgramSupport.Specials.ON)) {
			if(qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qExcept("TESTA");
				qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);	
			}
			qRPJ.qExcept("RIGA01");
	}
	i.eval(Integer.valueOf(1));	
	 
		// The actions run in order and stop at the first blank entry. An unknown code is skipped.
		while(qRPJ.qRunnable() && ((QCharacter) azm.get(i)).ne(RPJProgramSupport.Specials.BLANKS)) { 
		         aaa005.movel((QBufferedElement) azm.get(i), true);
		         if(aaa005.eq("C0001")) {
			 	gotoLabel.clear();
				origin();
				// If origin sets a label, ciclo stops at once and the remaining actions are not
				// run.
				if(gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) return;
				}else {
					if(aaa005.eq("C0002")) {
								magazz();
					}else {
						if(aaa005.eq("C0004")) {
								logist();
						}
					}
				}
			i.plus(Integer.valueOf(1));
		}
	}
	
}
