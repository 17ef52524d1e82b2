/*
 * Rebuilds the P5IRIS1L records for one key taken from the £udlda overlay. It first deletes the
 * records under that key whose sfmacc matches u$coma, or all of them when u$coma is "**". It then
 * reads P5WORK4L from its start and writes a P5IRIS1L record for each work record that passes the
 * filter. The values written come from the wf* fields, which _init fills once from the P5WORK4L
 * buffer, and addrec stamps them onto the P5IRIS1L buffer before each write.
 */
package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.file.dbf.P5.gen.P5IRIS1L;
import com.telbetix.erp.file.dbf.P5.gen.P5WORK4L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="SFAM15")
public class SFAM15 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB mub;
	@Inject private ua3Bua3 bua3;

	protected transient QKSDataSet<P5WORK4L> p5workr;
	protected transient QKSDataSet<P5IRIS1L> p5irisr;


    @DataDef(length=10, value="SFAM15    ")
	private QCharacter programName;
    @DataDef(length=10, value="SFSRC     ")
	private QCharacter sourceFile;
	
 	/**
 	 * Views the £udlda area by position: u$cocl at bytes 1–15, u$coma at 16–30, u$tirp at 201–203
 	 * and u$tirf at 204–206, leaving the bytes between unmapped.
 	 */
 	public static class ua3MU_SFAM15_1 extends QDataStructWrapper {
 		private static final long serialVersionUID = 1L;
 	  		@Overlay(position=1) @DataDef(length=15) public QCharacter u$cocl;
 	  		@Overlay(position=16) @DataDef(length=15) public QCharacter u$coma;
 	  		@Overlay(position=201) @DataDef(length=3) public QCharacter u$tirp;
 	  		@Overlay(position=204) @DataDef(length=3) public QCharacter u$tirf;

   	}
 	
 	@Overlay(name="£udlda")
	private ua3MU_SFAM15_1 keys;

   @DataDef(length=20)
  private QCharacter in20;

	@DataDef(length=10)
 	private QCharacter dmsrl;
 	@DataDef(length=10)
 	private QCharacter dmspt;
 	
	@DataDef(packed=true, precision=11)
  private QDecimal recordCount;
 	
	@DataDef(length=1)
	private QCharacter wfsosp;
	@DataDef(length=1)
	private QCharacter wftrin;
	@DataDef(packed=true, precision=8)
	private QDecimal wfdtin;
	@DataDef(packed=true, precision=6)
	private QDecimal wfhrin;
	@DataDef(length=1)
	private QCharacter wftrfi;
	@DataDef(packed=true, precision=8)
	private QDecimal wfdtfi;
	@DataDef(packed=true, precision=6)
	private QDecimal wfhrfi;
	@DataDef(length=30)
	private QCharacter wfcror;

	@PostConstruct
	public void _init() {
		// Runs once after injection, so the wf* values hold whatever the P5WORK4L buffer contains
		// at that moment; the reads in _main do not refresh them.
		wftrin.assign(p5workr.get().sftrin);
		wfdtin.assign(p5workr.get().sfdtin);
		wfhrin.assign(p5workr.get().sfhrin);
		wftrfi.assign(p5workr.get().sftrfi);
		wfdtfi.assign(p5workr.get().sfdtfi);
		wfhrfi.assign(p5workr.get().sfhrfi);
		wfcror.assign(p5workr.get().sfcror);
		wfsosp.assign(p5workr.get().sfsosp);
	}

	@Main
	public void _main()  {
    do { 
	    
	    /*	PULISCE VOLANTI
	       	CHIAVI		K LIBERA	$TARIK	
*/    	p5irisr.setll(new QBufferedData[] {keys.u$tirp, keys.u$cocl, keys.u$tirf});
    	// Indicator 50 turns on when no further record matches the key tirp, cocl, tirf, which
    	// ends the delete loop.
    	p5irisr.reade(new QBufferedData[] {keys.u$tirp, keys.u$cocl, keys.u$tirf}, qRPJ.qIN.get(50));
    	while(qRPJ.qRunnable() && qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
	    // A u$coma of "**" deletes every record under the key; otherwise only records whose sfmacc
	    // equals u$coma are removed.
	    if(keys.u$coma.eq("**") || keys.u$coma.eq(p5irisr.get().sfmacc))
	    	p5irisr.delete();
	    
    	p5irisr.reade(new QBufferedData[] {keys.u$tirp, keys.u$cocl, keys.u$tirf}, qRPJ.qIN.get(50));
    	}    	
	    
/*	ELIMINA LOGICAMENTE RILEVAZIONI DA MODULO PENDENTE */
    	p5workr.setll(RPJProgramSupport.Specials.LOVAL);
	    // Starts at 1 and rises once per record read, so after three records it holds 4.
	    recordCount.eval(1);
	    
	    while(qRPJ.qRunnable()) { 
	    p5workr.read(qRPJ.qIN.get(50));
	    if(qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) break;
	    //		e-path	logicamente cancellata riepilogativa
	    if(wfsosp.eq("?") || p5irisr.get().sfclmo.eq("1") && p5irisr.get().sfmacc.ne(RPJProgramSupport.Specials.BLANKS))
	    	;
	    else
	    	addrec();
	    recordCount.plus(1);
	    }    	

    	// Last-record is set before leaving the single-pass do loop.
    	qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
    	break;
    	} while(true);
    }
	
	public void £ofv() {
		// Fills all 20 positions of in20 with "0" and copies them into the indicator array from
		// 60, setting indicators 60 through 79 off.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}
	
    public void £inizi() {
    	dmsrl.movel("02.00", true);
    	dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
    }
    
    public void addrec() {
    	// Records whose sfseco is "S" are written with their buffer as it stands; all others first
    	// get the sfsosp code and the wf* start and end values.
    	if(p5irisr.get().sfseco.ne("S")) {
	    	//sfsosp	box tcodar?	ass.postaz?	' '=nr post.
    		if(wfsosp.eq("S"))											//s=sosp.non trovata
    			p5irisr.get().sfsosp.move("S");
    		else if(wfdtin.eq(0))
    			p5irisr.get().sfsosp.move("A");							//a=sosp.senza timbr.in
    		else
    			p5irisr.get().sfsosp.move(" ");							//' '=trovata e non sosp.
	    	p5irisr.get().sftrin.movel(wftrin);
	    	p5irisr.get().sfdtin.eval(wfdtin);
	    	p5irisr.get().sfhrin.eval(wfhrin);
	    	p5irisr.get().sftrfi.movel(wftrfi);
	    	p5irisr.get().sfdtfi.eval(wfdtfi);
	    	p5irisr.get().sfhrfi.eval(wfhrfi);
	    	p5irisr.get().sfcror.movel(wfcror);
    	}

    	// The write happens in both branches.
    	p5irisr.write();
    }

}
