/*
 * Recomputes dates on one document row using the date calculation of the M5H module, driven by a
 * parameter area. _main loads that area and reads the row by document type, number and row number.
 * It fills the shared function structure with a quantity chosen by the row's flag, the row's
 * identity and a base date, then calls the calculation. The row is then read again, and the old
 * date and the result are written into date fields chosen by single characters of the parameter
 * string before the row is updated. All request fields must be set before the call, and the result
 * is read from the M5H output structure afterwards.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.M5.gen.ua3M5H;
import com.telbetix.erp.module.MU.gen.ua3MUB;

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

@Program(name="V5FUATPB")
public class V5FUATPB extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3M5H m5hModule;
	@Inject private ua3M5 m5Module;
	
	/**
	 * Document row file keyed by document type, number and row number; _main reads it twice.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	
	@DataDef(length=10, value="V5FUATPB  ")
	private QCharacter programName;
	
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceFile;

	/**
	 * Fields of the £udlda area seen through MuData; they are loaded at the start of _main.
	 */
	@Overlay(name="£udlda")
	private MuData muData;
	
	/**
	 * Holds the row number as text for the key sent to the calculation.
	 */
	@DataDef(length= 5)
	private QCharacter rowText;

	/*
	 Calcola una data tramite il modulo M5H e aggiorna le date della riga documento
	*/	
	@Main
	public void _main() {
		
		// Loads the area so the muData fields hold the caller's parameters before any of them are
		// read.
		this.muModule.£udlda.in();
		// Clears the function structure so no field from an earlier request is sent with this one.
		this.functionModule.£fund1.clear();
		// The first read, with the false argument, only supplies input values for the calculation;
		// the record that gets updated is read again later.
		this.v5rdocr.chain(new QBufferedData[] { this.muData.u$tdoc, this.muData.u$ndoc, this.muData.u$nrig }, false);
		
		// The row flag picks which of the five quantities is sent. Any value other than 2 to 5,
		// blank included, uses quantity 1.
		if (this.v5rdocr.get().rçfl06.eq("2")) {
			this.functionModule.£fund1.£funqt.eval(this.v5rdocr.get().rçqt02);
		} else if (this.v5rdocr.get().rçfl06.eq("3")) {
			this.functionModule.£fund1.£funqt.eval(this.v5rdocr.get().rçqt03);
		} else if (this.v5rdocr.get().rçfl06.eq("4")) {
			this.functionModule.£fund1.£funqt.eval(this.v5rdocr.get().rçqt04);
		} else if (this.v5rdocr.get().rçfl06.eq("5")) {
			this.functionModule.£fund1.£funqt.eval(this.v5rdocr.get().rçqt05);
		} else {
			this.functionModule.£fund1.£funqt.eval(this.v5rdocr.get().rçqt01);
		}
		
		this.m5hModule.£m5hfu.eval("CAL");
		this.m5hModule.£m5hme.eval(this.muData.u$matp);
		this.functionModule.£fund1.£funt1.eval("DR");
		this.functionModule.£fund1.£funp1.eval(this.v5rdocr.get().rçtdoc);
		
		// movel copies the row number into the 5-character text from the left; the key is the
		// document number followed by these 5 characters.
		this.rowText.movel(this.v5rdocr.get().rçnrig);
		this.functionModule.£fund1.£funk1.eval(this.v5rdocr.get().rçndoc.s() + this.rowText.s());
		// Position 2 of the parameter string picks the base date: P sends rçdtcr, Q sends rçdtcc,
		// and anything else leaves the date cleared.
		if (this.muData.u$parm.qSubst(2, 1).eq("P")) {
			this.functionModule.£fund1.£fundt.eval(this.v5rdocr.get().rçdtcr);
		} else if (this.muData.u$parm.qSubst(2, 1).eq("Q")) {
			this.functionModule.£fund1.£fundt.eval(this.v5rdocr.get().rçdtcc);
		}
		
		// Only position 2 of £funps is set, to D; the other positions keep their cleared value.
		this.functionModule.£fund1.£funps.qSubst(2, 1).eval("D");
		
		this.m5hModule.£m5h();
		
		// This read, without the false argument, supplies the record that update writes back.
		this.v5rdocr.chain(new QBufferedData[] { this.muData.u$tdoc, this.muData.u$ndoc, this.muData.u$nrig });
		
		// Position 3 saves the row's current rçdtcc into date field 1 to 5. It runs before
		// position 4 can overwrite rçdtcc; moved after that block, it would store the new date
		// instead.
		if (this.muData.u$parm.qSubst(3, 1).eq("1")) {
			this.v5rdocr.get().rçdt01.eval(this.v5rdocr.get().rçdtcc);
		} else if (this.muData.u$parm.qSubst(3, 1).eq("2")) {
			this.v5rdocr.get().rçdt02.eval(this.v5rdocr.get().rçdtcc);
		} else if (this.muData.u$parm.qSubst(3, 1).eq("3")) {
			this.v5rdocr.get().rçdt03.eval(this.v5rdocr.get().rçdtcc);
		} else if (this.muData.u$parm.qSubst(3, 1).eq("4")) {
			this.v5rdocr.get().rçdt04.eval(this.v5rdocr.get().rçdtcc);
		} else if (this.muData.u$parm.qSubst(3, 1).eq("5")) {
			this.v5rdocr.get().rçdt05.eval(this.v5rdocr.get().rçdtcc);
		}
		
		// £m5ho1 is the result date from the calculation.
		if (this.muData.u$parm.qSubst(4, 1).eq("1")) {
			this.v5rdocr.get().rçdtcc.eval(this.m5hModule.£m5hds.£m5ho1);
		}
		
		// Position 5 writes the result into one of the five date fields. It runs after position 3,
		// so if both hold the same digit, the result wins. Example: Q at position 2, 2 at position
		// 3, 1 at position 4 and 1 at position 5 sends rçdtcc, keeps its old value in rçdt02, then
		// puts the result in both rçdtcc and rçdt01.
		if (this.muData.u$parm.qSubst(5, 1).eq("1")) {
			this.v5rdocr.get().rçdt01.eval(this.m5hModule.£m5hds.£m5ho1);
		} else if (this.muData.u$parm.qSubst(5, 1).eq("2")) {
			this.v5rdocr.get().rçdt02.eval(this.m5hModule.£m5hds.£m5ho1);
		} else if (this.muData.u$parm.qSubst(5, 1).eq("3")) {
			this.v5rdocr.get().rçdt03.eval(this.m5hModule.£m5hds.£m5ho1);
		} else if (this.muData.u$parm.qSubst(5, 1).eq("4")) {
			this.v5rdocr.get().rçdt04.eval(this.m5hModule.£m5hds.£m5ho1);
		} else if (this.muData.u$parm.qSubst(5, 1).eq("5")) {
			this.v5rdocr.get().rçdt05.eval(this.m5hModule.£m5hds.£m5ho1);
		}
		
		// The row is always marked with flag 25 set to 1 before it is written.
		this.v5rdocr.get().rçfl25.eval("1");
		
		this.v5rdocr.update();
		
		// qINRT is set on after the update.
		this.qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}			
			
	/**
	* Inizializzazione
	*/
	public void £inizi() {	
		
	}
	
	/**
	 * Positions are 1-based within the £udlda area: parameter string 1 to 40, document type 41 to
	 * 43, number 44 to 53, row number from 54, and the method code from 58.
	 */
	public static class MuData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=40)
		@Overlay(position = 1)
		public QCharacter u$parm;

		@DataDef(length=3)
		@Overlay(position = 41)
		public QCharacter u$tdoc;

		@DataDef(length=10)
		@Overlay(position = 44)
		public QCharacter u$ndoc;

		@DataDef(precision=4)
		@Overlay(position = 54)
		public QDecimal u$nrig;
		
		@DataDef(length=10)
		@Overlay(position = 58)
		public QCharacter u$matp;

	}
}
