package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCML;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCNL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC2L;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.V5.gen.ua3V5;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5AT15M")
public class V5AT15M extends RPJProgram{
	    
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3V5 £V5;

	public enum TAG {G9MAIN, G9PREG, G9MXR9, G9CTRT, G9MXR6, G9MXR2, G1CARS, G9MXT2, G9MXR0, G9JAY_AFTER, G9MXRN, G9MXRM, G9CTPI, S1PREG }
	
	
	
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_v5at15m_6;
	@DataDef(length=10)
	private QCharacter kr0002;
	@DataDef(precision=4, packed=true)
	private QDecimal kr0003;
	@DataDef(length=10)
	private QCharacter kr2002;
	@DataDef(length=1)
	private QCharacter krm002;
	@DataDef(length=1)
	private QCharacter krn002;
	
	@DataDef(length=1)
	private QCharacter w$ordi;
	@DataDef(precision=8)
	private QDecimal datmax;
	@DataDef(length=10)
	private QCharacter xfndoc;
	@DataDef(length=10)
	private QCharacter svndoc;
	@DataDef(length=12)
	private QCharacter xftpog;
	@DataDef(length=15)
	private QCharacter xfcdog;
	@DataDef(length=3)
	private QCharacter xfcdmg;	
	
	
	protected transient QKSDataSet<V5TDOC2L> v5tdoc2;
	protected transient QKSDataSet<V5RDOC0L> v5rdoc0;
	protected transient QKSDataSet<V5RDOC2L> v5rdoc2;
	protected transient QKSDataSet<V5RDOC6L> v5rdoc6;
	protected transient QKSDataSet<V5RDOC9L> v5rdoc9;
	protected transient QKSDataSet<V5RDOCML> v5rdocm;
	protected transient QKSDataSet<V5RDOCNL> v5rdocn;

	@DataDef(precision=8, packed=true)
	private QDecimal ufdtcc;
	@DataDef(precision=4, packed=true)
	private QDecimal ufnrig;
	@DataDef(initialized=true)
	private V5TDOC0F v5tdoc;
	@DataDef(initialized=true)
	private V5RDOC0F v5rdoc;
		
		
		
	
	/**
	 * Reads the next detail row through the access path chosen by indicators 11, 12, 13, 14, 28
	 * and 29. On return *IN50 is ON at end of data or when the row falls outside the bounds. The
	 * header-driven loop is used only when *IN52 is OFF or w$ordi is "5".
	 */
	public void xread() {
		
		// With *IN52 ON and w$ordi not "5", rows are read straight from the detail key, without
		// stepping through headers.
		if(qRPJ.qIN.get(52).eq(ON) && w$ordi.ne("5")) {
		    // * Ricerca prima registro dettaglio documento
		    if(qRPJ.qIN.get(11).eq(ON)) {
		    	v5rdoc0.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, kr0002 }, qRPJ.qIN.get(50));
		       if(qRPJ.qIN.get(50).eq(OFF))
		    	   mxrg00();  // * Controlla chiave 1
		    } else {
		    	v5rdoc2.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, kr2002 }, qRPJ.qIN.get(50));
		    	if(qRPJ.qIN.get(50).eq(OFF))
		    		mxrg02();  // * Controlla chiave 2
		    }
		} else {
		    if (qRPJ.qIN.get(11).eq(ON) || qRPJ.qIN.get(12).eq(ON)) {
		    	£mu_v5at15m_6.eval(1);
		    	// Each pass of this loop handles one header. *IN54 ON means the current header is
		    	// used up and the next one must be fetched.
		    	while (qRPJ.qRunnable()) {
		        // * Ricava le testate successive
		        if(qRPJ.qIN.get(54).eq(ON)) {
		        	// *IN54 is cleared before the read so that a header with matching rows is not
		        	// fetched again on the next call.
		        	qRPJ.qIN.get(54).eval(OFF);
		        	v5tdoc2.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, £V5.£v5pds.£v5ptc, £V5.£v5pds.£v5pen }, qRPJ.qIN.get(50));
		        	if(qRPJ.qIN.get(50).eq(OFF))
		        		mxte02();    // * Verifica la testata trovata
		        			    	
		        	// *IN50 ON here means there are no more headers, or the next one failed
		        	// mxte02. Either way the whole read ends.
		        	if(qRPJ.qIN.get(50).eq(ON))
		        	    break;
		        	 
		        	if(qRPJ.qIN.get(11).eq(ON)) {
		        		// The detail key is repositioned to the new header's document before the
		        		// rows are read.
		        		kr0002.movel(v5tdoc.tçndoc);
		       			parg00();
		       			v5rdoc0.setll(new QBufferedData[] { £V5.£v5pds.£v5pot, kr0002, kr0003 });
		        	} else {
		        		kr2002.movel(v5tdoc.tçndoc);
		       			parg02();
		       			v5rdoc2.setll(new QBufferedData[] { £V5.£v5pds.£v5pot, kr2002 });
		        	}	
		        }
		        	    
		        // xfndoc is set to the current header's document, so the row bound check stops at
		        // that document's rows.
		        xfndoc.movel(v5tdoc.tçndoc);
		        
		        if(qRPJ.qIN.get(11).eq(ON)) {
		        	v5rdoc0.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, kr0002 }, qRPJ.qIN.get(50));
		            // * Legge registri dettaglio
		            if(qRPJ.qIN.get(50).eq(OFF))
		            	mxrg00();  // * Controlla chiave 1
		        } else {
		        	v5rdoc2.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, kr2002 }, qRPJ.qIN.get(50));
		            if(qRPJ.qIN.get(50).eq(OFF))
		            	mxrg02();  // * Controlla chiave 2
		        }    	
		    
		        // The outer bound saved in svndoc is restored after the row check, because mxte02
		        // needs it for the next header.
		        xfndoc.movel(svndoc);

		        // A row was found, so control returns with *IN50 OFF and *IN54 still OFF. The next
		        // call continues within the same header.
		        if(qRPJ.qIN.get(50).eq(OFF))
		        	return;
		        
		        qRPJ.qIN.get(54).movel(ON);
		        // Counts the headers visited during this call. The count starts at 1 for the first
		        // header.
		        £mu_v5at15m_6.plus(1);
		    }
		 } else {
		        if(qRPJ.qIN.get(13).eq(ON)) {
		        	v5rdoc6.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, £V5.£v5pds.£v5ptc, £V5.£v5pds.£v5pen }, qRPJ.qIN.get(50));
		            // * Ricerca prima registro dettaglio documento
		            if(qRPJ.qIN.get(50).eq(OFF))
		            	mxrg06();  // * Controlla chiave 6
		        } else {
		            if(qRPJ.qIN.get(14).eq(ON)) {
		            	v5rdoc9.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, £V5.£v5pds.£v5ptc, £V5.£v5pds.£v5pen }, qRPJ.qIN.get(50));
		                // * Ricerca prima registro dettaglio documento
		                if(qRPJ.qIN.get(50).eq(OFF))
		                	mxrg09();  // * Controlla chiave 9
		            } else {
		                if(qRPJ.qIN.get(28).eq(ON)) {
		                	v5rdocm.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, krm002 }, qRPJ.qIN.get(50));
		                    if(qRPJ.qIN.get(50).eq(OFF))
		                    	mxrg0m();  // * Controlla chiave M
		                } else {
		                    if(qRPJ.qIN.get(29).eq(ON)) {
		                    	v5rdocn.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, krn002 }, qRPJ.qIN.get(50));
		                        if(qRPJ.qIN.get(50).eq(OFF))
		                        	mxrg0n();  // * Controlla chiave N
		                    }
		                }
		            }
		        }
		    }
		}
	}

	/**
	 * Marks the header found by the last read as out of range: *IN50 is set ON first and cleared
	 * only if the header passes both tests. A header is rejected when its tçlive is above "2" or
	 * its tçndoc sorts after the upper document number xfndoc.
	 */
	public void  mxte02() {
	    // * VERIFICA TESTATA
	    qRPJ.qIN.get(50).eval(ON);
	    if(v5tdoc.tçlive.gt("2"))
	        qRPJ.qJump(TAG.G9MXT2);
	    if(v5tdoc.tçndoc.gt(xfndoc))
	        qRPJ.qJump(TAG.G9MXT2);
	    qRPJ.qIN.get(50).eval(OFF);
	    qRPJ.qLabel(TAG.G9MXT2);
	}
	
	/**
	 * *IN50 stays ON when the row lies past the upper bound (xfndoc, ufnrig), compared as a
	 * composite key: first rçndoc, then rçnrig only when the document numbers are equal. For
	 * example, with xfndoc "A10" and ufnrig 5, row ("A10", 6) is rejected and ("A09", 99) passes.
	 */
	public void mxrg00() {
	    // * VERIFICA RIGHE
	    qRPJ.qIN.get(50).eval(ON);
	    if(v5rdoc.rçndoc.gt(xfndoc))
	        qRPJ.qJump(TAG.G9MXR0);
	    if(v5rdoc.rçndoc.eq(xfndoc)) {
	        if(v5rdoc.rçnrig.gt(ufnrig))
	            qRPJ.qJump(TAG.G9MXR0);
	    }
	    qRPJ.qIN.get(50).eval(OFF);
	    qRPJ.qLabel(TAG.G9MXR0);
	}
	
	/**
	 * Upper-bound check on the key (rçndoc, rçtpog, rçcdog, rçdtcc) against (xfndoc, xftpog,
	 * xfcdog, ufdtcc). Each later field is compared only when all earlier ones are equal, so the
	 * order of the nested tests must match the key order.
	 */
	public void mxrg02() {
	    // * VERIFICA RIGHE
	    qRPJ.qIN.get(50).eval(ON);
	    if(v5rdoc.rçndoc.gt(xfndoc))
	        qRPJ.qJump(TAG.G9MXR2);
	    if(v5rdoc.rçndoc.eq(xfndoc)) {
	        if(v5rdoc.rçtpog.gt(xftpog))
	            qRPJ.qJump(TAG.G9MXR2);
	        if(v5rdoc.rçtpog.eq(xftpog)) {
	            if(v5rdoc.rçcdog.gt(xfcdog))
	                qRPJ.qJump(TAG.G9MXR2);
	            if(v5rdoc.rçcdog.eq(xfcdog)) {
	                if(v5rdoc.rçdtcc.gt(ufdtcc))
	                    qRPJ.qJump(TAG.G9MXR2);
	            }
	        }
	    }
	    qRPJ.qIN.get(50).eval(OFF);
	    qRPJ.qLabel(TAG.G9MXR2);
	}
	
	/**
	 * Rejects rows whose rçlive is above "2". It then applies the upper bound on (rçcdmg, rçtpog,
	 * rçcdog, rçdtcc) against (xfcdmg, xftpog, xfcdog, ufdtcc), field by field.
	 */
	public void mxrg06() {
	    // * VERIFICA RIGHE
	    qRPJ.qIN.get(50).eval(ON);
	    if(v5rdoc.rçlive.gt("2"))
	        qRPJ.qJump(TAG.G9MXR6);
	    if(v5rdoc.rçcdmg.gt(xfcdmg))
	        qRPJ.qJump(TAG.G9MXR6);
	    if(v5rdoc.rçcdmg.eq(xfcdmg)) {
	        if(v5rdoc.rçtpog.gt(xftpog))
	            qRPJ.qJump(TAG.G9MXR6);
	        if(v5rdoc.rçtpog.eq(xftpog)) {
	            if(v5rdoc.rçcdog.gt(xfcdog))
	                qRPJ.qJump(TAG.G9MXR6);
	            if(v5rdoc.rçcdog.eq(xfcdog)) {
	                if(v5rdoc.rçdtcc.gt(ufdtcc))
	                    qRPJ.qJump( TAG.G9MXR6);
	            }
	        }
	    }
	    qRPJ.qIN.get(50).eval(OFF);
	    qRPJ.qLabel(TAG.G9MXR6);
	}
	
	/**
	 * The key order here differs from mxrg06: the date (rçdtcc against datmax) comes before rçtpog
	 * and rçcdog. No date-level tie-break follows rçcdog.
	 */
	public void mxrg09() {
	    // * VERIFICA RIGHE
	    qRPJ.qIN.get(50).eval(ON);
	    if(v5rdoc.rçlive.gt("2"))
	        qRPJ.qJump(TAG.G9MXR9);
	    if(v5rdoc.rçcdmg.gt(xfcdmg))
	        qRPJ.qJump(TAG.G9MXR9);
	    if(v5rdoc.rçcdmg.eq(xfcdmg)) {
	        if(v5rdoc.rçdtcc.gt(datmax))
	            qRPJ.qJump(TAG.G9MXR9);
	        if(v5rdoc.rçdtcc.eq(datmax)) {
	            if(v5rdoc.rçtpog.gt(xftpog))
	                qRPJ.qJump(TAG.G9MXR9);
	            if(v5rdoc.rçtpog.eq(xftpog)) {
	                if(v5rdoc.rçcdog.gt(xfcdog))
	                    qRPJ.qJump(TAG.G9MXR9);
	            }
	        }
	    }
	    qRPJ.qIN.get(50).eval(OFF);
	    qRPJ.qLabel(TAG.G9MXR9);
	}
	
	/**
	 * A blank £funp1 or £funk1 turns off its own bound, so any value of that field passes. The
	 * deeper composite comparison runs only when rçcods equals a non-blank £funk1.
	 */
	public void mxrg0m() {
	    // * VERIFICA RIGHE
	    qRPJ.qIN.get(50).eval(ON);
	    if(£Fun.£fund1.£funp1.ne(BLANKS) && v5rdoc.rçtcds.gt(£Fun.£fund1.£funp1))
	        qRPJ.qJump(TAG.G9MXRM);
	    if(£Fun.£fund1.£funk1.ne(BLANKS) && v5rdoc.rçcods.gt(£Fun.£fund1.£funk1))
	        qRPJ.qJump(TAG.G9MXRM);
	    if(v5rdoc.rçcods.eq(£Fun.£fund1.£funk1) && £Fun.£fund1.£funk1.ne(" ")) {
	        if(v5rdoc.rçcdmg.gt(xfcdmg))
	            qRPJ.qJump(TAG.G9MXRM);
	        if(v5rdoc.rçcdmg.eq(xfcdmg)) {
	            if(v5rdoc.rçtpog.gt(xftpog))
	                qRPJ.qJump(TAG.G9MXRM);
	            if(v5rdoc.rçtpog.eq(xftpog)) {
	                if(v5rdoc.rçcdog.gt(xfcdog))
	                    qRPJ.qJump(TAG.G9MXRM);
	                if(v5rdoc.rçcdog.eq(xfcdog)) {
	                    if(v5rdoc.rçdtcc.gt(ufdtcc))
	                        qRPJ.qJump(TAG.G9MXRM);
	                }
	            }
	        }
	    }
	    qRPJ.qIN.get(50).eval(OFF);
	    qRPJ.qLabel(TAG.G9MXRM);
	}
	
	/**
	 * Same £funp1/£funk1 bounds as mxrg0m. When rçcods matches a non-blank £funk1, only rçndoc is
	 * then compared, against xfndoc.
	 */
	public void mxrg0n() {
	    // * VERIFICA RIGHE
	    qRPJ.qIN.get(50).eval(ON);
	    if(£Fun.£fund1.£funp1.ne(BLANKS) && v5rdoc.rçtcds.gt(£Fun.£fund1.£funp1))
	        qRPJ.qJump(TAG.G9MXRN);
	    if(£Fun.£fund1.£funk1.ne(BLANKS) && v5rdoc.rçcods.gt(£Fun.£fund1.£funk1))
	        qRPJ.qJump(TAG.G9MXRN);
	    if(v5rdoc.rçcods.eq(£Fun.£fund1.£funk1) && £Fun.£fund1.£funk1.ne(" ")) {
	        if(v5rdoc.rçndoc.gt(xfndoc))
	            qRPJ.qJump(TAG.G9MXRN);
	    }
	    qRPJ.qIN.get(50).eval(OFF);
	    qRPJ.qLabel(TAG.G9MXRN);
	}

}
