/*
 * Works out the minimum hours (hmin) and minimum quantity (qmin) for the production record passed
 * in p5iris, reading the ORE and QTA values of the SFS context keyed by the record's sfclav. hmin
 * starts at all nines and qmin at zero, so callers get those values when no minimum applies. An
 * ORE value above the unit hours sfhuni wins and ends the program. Otherwise a QTA value above 1
 * sets qmin and makes hmin the unit hours times that quantity.
 */
package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.file.dbf.P5.gen.P5IRIS0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "SFSOV2")
public class SFSOV2 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3Cua3E cua3e;
	
	
	@DataDef(length = 10, value = "SFSOV2    ")
	private QCharacter mbName;
	
	@DataDef(length = 10, value = "SFSRC     ")
	private QCharacter fiName;
	
	private P5IRIS0F p5iris;	
	
	@DataDef(length = 1)
	private QCharacter sfct;
	
	@DataDef(precision = 8, scale = 2, packed = true)
	private QDecimal hmin;
	
	@DataDef(precision = 8, packed = true)
	private QDecimal qmin;
	

	@Entry
	public QData[] _params() {
		return new QData[] {
				p5iris,
				sfct,
				hmin,
				qmin
		};
	}
	
	public enum TAG {
		G9MAIN,
		
	}
	
	@Main
	public void _main() {
		// All nines stand for no limit; with precision 8 and scale 2 this is 999999.99.
		hmin.move(qRPJ.qAll("9"));
		qmin.eval(0);
		// * Ore e quantita' minime lette dal contesto SFS (ORE / QTA)
		if (p5iris.sfhtot.gt(0) && 
			sfct.ne("E") && 
			p5iris.sfqtsc.gt(1)) 
		{
			cua3e.c£conr.c£tprc.movel("SFS");
			cua3e.c£conr.c£cd01.movel(p5iris.sfclav, true);
			cua3e.c£conr.c£cd02.movel("**", true);
			cua3e.c£conr.c£nump.movel("ORE");
			cua3e.£c£efu.movel("CHA", true);
			cua3e.£c£eme.movel("0L", true);
			cua3e.£c£eds.£c£enk.eval(4);
			cua3e.£c£e();
			// Indicator 35 off is taken as a successful read; the jump skips the QTA lookup, so an
			// ORE minimum is never combined with a quantity.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && 
				cua3e.c£conr.c£valo.gt(p5iris.sfhuni)) 
			{
				hmin.eval(cua3e.c£conr.c£valo);
				qRPJ.qJump(TAG.G9MAIN);
			}	
			// Type, both codes and the key stay as set for the ORE read, so only the parameter
			// name changes; function, method and key count are set again before the call.
			cua3e.c£conr.c£nump.movel("QTA");
			cua3e.£c£efu.movel("CHA", true);
			cua3e.£c£eme.movel("0L", true);
			cua3e.£c£eds.£c£enk.eval(4);
			cua3e.£c£e();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && 
				cua3e.c£conr.c£valo.gt(1)) 
			{
				// For example, sfhuni 0.5 and a QTA value of 10 give hmin 5.00 and qmin 10.
				hmin.eval(p5iris.sfhuni.qMult(cua3e.c£conr.c£valo));
				qmin.eval(cua3e.c£conr.c£valo);
			}	
		}	
		qRPJ.qLabel(TAG.G9MAIN);
	}

}
