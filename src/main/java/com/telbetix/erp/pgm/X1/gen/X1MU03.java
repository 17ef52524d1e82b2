/*
 * Deletes the MUCONV records keyed by QTEMP and *FILE, then scans the QILEGEN members of each
 * library named in ££lib through £G75. For each member whose trimmed name is nine characters
 * ending in DS, £Mud runs CHK_CPY. If indicator 35 is then not off and £Oav returns a nonzero
 * £oavon, £Mud creates the table in the current library. After all libraries, spooled files are
 * deleted through £Exc and RT is set.
 */
package com.telbetix.erp.pgm.X1.gen;

import com.telbetix.erp.file.dbf.MU.gen.MUCONV0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G75;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.MU.gen.ua3MUD;
import com.telbetix.erp.module.XX.gen.ua3EXC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="X1MU03")
public class X1MU03 extends RPJProgram {
	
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
	private ua3MUD £Mud;
	
	@Inject
	private ua3G75 £G75;
	
	@Inject
	private ua3OAV £Oav;
	
	@Inject
	private ua3EXC £Exc;
	
	protected transient QKSDataSet<MUCONV0L> muconvr;
	
	@DataDef(length=10, value="X1MU03    ")
	private QCharacter £u13mb;
	
	@DataDef(length=10, value="SRC_SYS   ")
	private QCharacter £u13fi;
	
	@DataDef(dimension=999, length=10)
	private QArray<QCharacter> $mas;
	
	@DataDef(dimension=10, length=10, values={"SMESTD", "TELBETIX_DEV", "TELBETIX_TST"})
	private QArray<QCharacter> ££lib;
	
	@DataDef(precision=11,packed=true)
	private QDecimal £mu_x1mu03_2;
	
	@DataDef(length=10)
	private QCharacter £dmsrl;
	
	@DataDef(length=10)
	private QCharacter £dmspt;
	
	@DataDef(length=10)
	private QCharacter ££libr;
	
	@DataDef(length=10)
	private QCharacter ££type;
	
	@DataDef(precision=3,packed=true)
	private QDecimal $r;
	
	@DataDef(precision=11,packed=true)
	private QDecimal £mu_x1mu03_1;
	
	@DataDef(precision=3,packed=true)
	private QDecimal $l;
	
	
	//XXXX Start C/Execution
	@Main
	public void _main() {
		imp1();
		
		$r.eval(1);
		
		// The loop stops after 10 entries or at the first blank one, so with three names filled it
		// handles three libraries.
		while( qRPJ.qRunnable() && $r.le(10) &&
				!££lib.get($r).eq(RPJProgramSupport.Specials.BLANKS)) {
			// INI is set once per library, before the inner loop. Inside the loop the method
			// changes only to ALL after a table is created, and later calls keep that value.
			£G75.£g75me.eval("INI");
			£G75.£g75fu.eval("RIT");
			£mu_x1mu03_1.eval(1);
			while( qRPJ.qRunnable() ) { //Legge le fonti
				£G75.£g75nl.eval(££lib.get($r));
				£G75.£g75nf.eval("QILEGEN");
				£G75.£g75nm.eval("£TAB");
				£G75.£g75lc.eval("X");
				£G75.£g75();
				// Either £g7535 on or the message FINE ends the scan of this library.
				if(£G75.£g7535.eq(RPJProgramSupport.Specials.ON) || 
						£G75.£g75ms.eq("FINE")) {
					break;
				}
				
				//Calcola la lunghezza dei membri DS eliminando i blank
				$l.clear();
				$l.eval(£G75.£g75ds.£g75mb.qTrim().qLen());
				
				//Solo membri di 9 caratteri che terminano con DS
				if( !$l.ne(9) && !£G75.£g75ds.£g75mb.qSubst(8,2).ne("DS")) {
					£Mud.£mudfu.eval("CHK_CPY");
					£Mud.£mudme.eval(RPJProgramSupport.Specials.BLANK);
					£Mud.£mudcp.eval(£G75.£g75ds.£g75mb);
					£Mud.£mudlb.eval(RPJProgramSupport.Specials.BLANK);
					£Mud.£mud();
					// Only a member for which indicator 35 is not off after CHK_CPY goes on to the
					// J/A03 attribute check.
					if( !qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) ) {
						£Oav.£oavfu.eval("ATT");
						£Oav.£oavme.eval("V");
						£Oav.£oavt1.eval("ST");
						£Oav.£oavp1.eval(RPJProgramSupport.Specials.BLANK);
						£Oav.£oavc1.eval(£G75.£g75ds.£g75mb.qSubst(5, 3));
						£Oav.£oavat.eval("J/A03");
						£Oav.£oav();
						if( !£Oav.£oavon.eq(0) ) {
							£Mud.£mudfu.eval("CRT_TAB");
							£Mud.£mudme.eval(RPJProgramSupport.Specials.BLANK);
							£Mud.£mudcp.eval(£G75.£g75ds.£g75mb);
							£Mud.£mudlb.eval(££lib.get($r));
							£Mud.£mud();
							£G75.£g75me.eval("ALL");
						}
					}
				} 
				£mu_x1mu03_1.plus(1);
			}
			$r.plus(1);//Vede il successivo
		}
		// DLTSPLF FILE(*SELECT) runs once, after every library is done. RT rather than LR then
		// ends this call.
		£Exc.£exccm.eval("DLTSPLF FILE(*SELECT)");
		£Exc.£exc_m();
		
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}
	
	public void imp1() {
		//Pulizia accessi qtemp
		££libr.eval("QTEMP");
		££type.eval("*FILE");
		// The key joins QTEMP and *FILE, so setll and reade limit deletion to records that match
		// both fields. reade sets indicator 50 when none remain.
		muconvr.setll(new QBufferedData[] {££libr, ££type});
		£mu_x1mu03_2.eval(1);
		while( qRPJ.qRunnable() ) {
			muconvr.reade(new QBufferedData[] {££libr, ££type}, qRPJ.qIN.get(50));
			if( qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON) ){
				break;
			}
			muconvr.delete();
			£mu_x1mu03_2.plus(1);
		}
		
	}
	
	public void £inizi() {
		// movel with padding places V4.R1 left-aligned in the 10-character field and blanks the
		// rest.
		£dmsrl.movel("V4.R1", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}
}
