/*
 * Totals a value over the rows of one document line that match a key. It positions the keyed set
 * v5rdoc8 on document type, number and row number, then reads each record with that exact key
 * until end of file or until qRunnable stops the loop. For each row whose rçlive is not "9", it
 * loads the row's header through idoModule when it differs from v5tdoc. It then runs v5fModule
 * first as INI/GDO and then as ELR/NCO, and adds the first entry of £5fv to docValue. The total
 * goes back to the caller through the docValue parameter.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5V5F0_FT")
public class V5V5F0_FT extends RPJProgram {
	private final static long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mu;

	@Inject
	private ua3Bua3 b;

	@Inject
	private ua3V5F v5fModule;
	
	@Inject
	private ua3V5 v5Module;
	
	@Inject
	private ua3IDO idoModule;
	
	// Program name
	@DataDef(length = 10, value = "V5V5F0_FT ")
	private QCharacter pgmName;

	// Source file name
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	protected transient QKSDataSet<V5RDOC8L> v5rdoc8 = null;

	@SuppressWarnings("unused")
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@SuppressWarnings("unused")
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPart;

	@DataDef(length = 3)
	private QCharacter docType;

	@DataDef(length = 10)
	private QCharacter docNumber;

	@DataDef(precision = 4, packed = true)
	private QDecimal rowNumber;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal docValue;
	
	@DataDef(length = 3)
	private QCharacter keyDocType;

	@DataDef(length = 10)
	private QCharacter keyDocNumber;

	@DataDef(precision = 4, packed = true)
	private QDecimal keyRowNumber;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter;

	@Entry
	public QData[] _params() {
		return new QData[] {
				docType, docNumber, rowNumber, docValue
		};
	}

	@Main
	public void _main() {
		// Cleared first, so each call starts its sum at zero, and a call with no document type
		// returns zero.
		docValue.clear();		
		
		if (docType.ne("")) {
			// The key is copied into separate fields, and the same three values go to setll and to
			// reade, so reading stops at the first record whose key differs.
			keyDocType.eval(docType);
			keyDocNumber.eval(docNumber);
			keyRowNumber.eval(rowNumber);
			v5rdoc8.setll(new QBufferedData[] { keyDocType, keyDocNumber, keyRowNumber });
			counter.eval(1);
			
			while (qRPJ.qRunnable()) {
				v5rdoc8.reade(new QBufferedData[] { keyDocType, keyDocNumber, keyRowNumber });
				if (qRPJ.qEof(v5rdoc8).b()) {
					break;
				}
				if (!v5rdoc.rçlive.eq("9")) {
					// The header is reloaded only when the row's type or number differs from the
					// one already in v5tdoc, so consecutive rows of one document reuse it.
					if (v5rdoc.rçtdoc.ne(v5tdoc.tçtdoc) || v5rdoc.rçndoc.ne(v5tdoc.tçndoc)) {
						idoModule.£idotd.eval(v5rdoc.rçtdoc);
						idoModule.£idond.eval(v5rdoc.rçndoc);
						idoModule.£ido();
					}
					// On each row, INI/GDO runs before ELR/NCO, and the amount is taken from £5fv
					// entry 1 after the second call.
					v5fModule.£v5ffu.eval("INI");
					v5fModule.£v5fme.eval("GDO");
					v5fModule.£v5flc.eval("X");
					v5fModule.£v5f();
					
					v5fModule.£v5ffu.eval("ELR");
					v5fModule.£v5fme.eval("NCO");
					v5fModule.£v5flc.eval("X");
					v5fModule.£v5f();
					
					// Example: three matching rows with rçlive "1", "9" and "1", whose live rows
					// give £5fv(1) values of 10 and 5, leave docValue at 15.
					docValue.plus((QNumeric) v5fModule.£5fv.get(1));
				}
				counter.plus(1);
			}
		}
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	public void £inizi() {
		// Sets the release and part fields; dmsPart is filled with blanks across its full length.
		dmsRelease.movel("V2R1");
		dmsPart.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

}
