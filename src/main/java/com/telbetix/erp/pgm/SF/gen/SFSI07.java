/*
 * Looks up a work record by the number passed in nrec and, when it exists, hands five of its
 * fields to the generic inquiry program SFQS10. With no matching record, or a non-positive nrec,
 * it ends without calling anything. Both paths meet at the G9MAIN label, where last-record is set
 * on.
 */
package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.file.dbf.P5.gen.P5WORK0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "SFSI07")
public class SFSI07 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB mub;
	
	@Inject
	private ua3Bua3 bua3;
	
	protected transient QRRDataSet<P5WORK0F> p5irisr;
	
	@DataDef(length = 10, value = "SFSI07    ")
	private QCharacter mbName;
	
	@DataDef(length = 10, value = "SFSRC     ")
	private QCharacter fiName;
	
	@DataDef(precision = 7, packed = true)
	private QDecimal nrec;
	
	@DataDef(precision = 2, packed = true)
	private QDecimal posw;
	
	@Entry
	public QData[] _params() {
		return new QData[] {
				nrec,
				posw,
		};
	}
	
	public enum TAG{
		G9MAIN,
		
	}
	
	@Main
	public void _main() {

		// A zero or negative record number cannot be chained, so the lookup and the call are
		// skipped.
		if (nrec.le(0)) 
		{
			qRPJ.qJump(TAG.G9MAIN);
		}	

		// Indicator 50 comes back on when no record matches nrec, and the next test then skips the
		// call.
		p5irisr.chain(
				nrec, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) 
		{
			qRPJ.qJump(TAG.G9MAIN);
		}	

		// * Chiamata al pgm generico di interrogazione
		qRPJ.qCall("SFQS10",
				p5irisr.get().sftori,
				p5irisr.get().sftdoc,
				p5irisr.get().sfndoc,
				p5irisr.get().sfnrig,
				p5irisr.get().sfoper);
		qRPJ.qLabel(TAG.G9MAIN);

		// Setting LR on after the label ends the program on every path, including both early
		// jumps.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void £inizi() {

	}


}
