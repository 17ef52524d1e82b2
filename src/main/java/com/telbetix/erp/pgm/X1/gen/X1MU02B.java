/*
 * For each non-blank library name in $libs, removes that library's IFS directory under a base path
 * and deletes its MUCONV records. _main first runs £rites, then loads or clears mu1$ds depending
 * on indicator 35, then asks MUUT01 once for the base path in ççmupt. The loop sets aaa010 and
 * calls clrifs and then clrdb, and both of them read aaa010. clrifs also reads ççmupt, so the
 * MUUT01 call has to stay before the loop.
 */
package com.telbetix.erp.pgm.X1.gen;

import com.telbetix.erp.file.dbf.MU.gen.MUCONV0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MU;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="X1MU02B")
public class X1MU02B extends RPJProgram {
	
private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB £Mub;
	
	@Inject
	private ua3Bua3 £B£;
	
	@Inject
	private ua3MU £Mu;
	
	@Inject
	private ua3RITES £Rites;
	
	protected transient QKSDataSet<MUCONV0L> muconvr;
	
	@DataDef(length=10, value="X1MU02B   ")
	private QCharacter £u13mb;
	
	@DataDef(length=10, value="SRC_SYS   ")
	private QCharacter £u13fi;
	
	@DataDef(dimension=10,length=10, values="SMUDS")
	private QArray<QCharacter> $libs;
	
	@DataDef(length=10)
	private QCharacter aaa010;
	
	@DataDef(precision=11,packed=true)
	private QDecimal £mu_x1mu02b_1;
	
	@DataDef(length=100)
	private QCharacter cmd;
	
	@DataDef(precision=15,scale=5, packed=true)
	private QDecimal lgh;
	
	@DataDef(length=10)
	private QCharacter ççfunz;
	
	@DataDef(length=10)
	private QCharacter ççmeto;
	
	@DataDef(length=256)
	private QCharacter ççmupt;
	
	@DataDef(precision=3, packed=true)
	private QDecimal $r;
		
	//XXXX Start C/Execution
	@Main
	public void _main() {		
		£Rites.£ritst.eval("MU1");
		£Rites.£ritel.eval("*");
		£Rites.£rites();
		
		//Populate Data structure [ds]
		if( qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) ) {
			£Mu.mu1$ds.eval(£Rites.£ritli);
		} else if( qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) ) {
			£Mu.mu1$ds.clear();
		}
		
		ççfunz.eval("GET");
		ççmeto.eval("PTH");
		qRPJ.qCall("MUUT01", new QData[] { ççfunz, ççmeto, ççmupt });
		/**Clear di tutte le aree ascii, ingman, a3000 di tutte le librerie (standard e user). 
		 */
		aaa010.clear();
		$r.eval(1);
		// $r is tested against 10 before $libs is indexed, so the 10-entry array is never read
		// past its end. The first blank entry also stops the loop, so if only the first entry is
		// filled, one library is processed.
		while( qRPJ.qRunnable() && $r.le(10) && !$libs.get($r).eq(RPJProgramSupport.Specials.BLANKS)) {
			aaa010.eval($libs.get($r));
			//cancellazione della directory IFS della libreria
			clrifs();
			clrdb();
			$r.plus(1);	
		}
		
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);	
	}
	
	public void £inizi(){
		//noop
	}
	
	public void clrdb() {
		//Cancella i record di MUCONV della libreria
		muconvr.setll(aaa010);
		// The counter starts at 1 and goes up once per deleted record, so three matching records
		// leave it at 4.
		£mu_x1mu02b_1.eval(1);
		while( qRPJ.qRunnable() ) {
			// setll positions at the first key not below aaa010. reade then returns only records
			// whose key equals aaa010, and it sets indicator 50 once none remain.
			muconvr.reade(aaa010, qRPJ.qIN.get(50));
			if( qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON) ) {
				break;
			}
			
			muconvr.delete();
			
			£mu_x1mu02b_1.plus(1);
			
		}
		
	}
	public void clrifs() {
		cmd.clear();
		// With ççmupt "/base" and aaa010 "SMUDS", this builds RMVDIR DIR('/base/SMUDS')
		// SUBTREE(*ALL). Trailing blanks are trimmed from both parts so that no spaces enter the
		// path.
		cmd.eval("RMVDIR DIR('" + ççmupt.qTrimr().s() + "/" + aaa010.qTrimr().s() +"') SUBTREE(*ALL)");
		// Indicator 53 is passed to the QCMDEXC call, so it is reset first to stop the previous
		// library's result from carrying over.
		qRPJ.qIN.get(53).eval(RPJProgramSupport.Specials.OFF);
		lgh.eval(100);
		qRPJ.qCall("QCMDEXC", new QData[] {cmd, lgh}, qRPJ.qIN.get(53));
	}
	
}
