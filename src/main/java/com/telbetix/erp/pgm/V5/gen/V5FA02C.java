/*
 * Reads V5FA020F records from the lowest key and, for each record whose f$flg1 is "1", chains its
 * document type and number into V5TDOC0L. The first chain that raises the error condition sends
 * message V500005 from MSGV5 through the dms module. It then puts V500005 in the only parameter
 * and stops the scan. If no chain raises the error, the return code stays blank, and the
 * last-record indicator is set on at the end in either case.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5FA020F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FA02C")
public class V5FA02C extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;

	/**
	 * Read sequentially in _main; only f$flg1, f$tdoc and f$ndoc are used.
	 */
	protected transient QKSDataSet<V5FA020F> v5fa02Records;
	
	/**
	 * Chained with a two-part key, document type then number, built from the current V5FA020F
	 * record.
	 */
	@FileDef(info ="dsrn01")
	protected transient QKSDataSet<V5TDOC0L> v5tdocFile;

	@DataDef(length = 10, value = "V5FA02C   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	
	/**
	 * Data structure named by the info of v5tdocFile's FileDef; it maps one binary integer at
	 * position 397.
	 */
	private DSRN01 dsrn01;
	
	@DataDef(length = 7)
	private QCharacter returnCode;
	
	@DataDef(length = 3)
	private QCharacter keyDocType;
	
	@DataDef(length = 10)
	private QCharacter keyDocNumber;
	
	@Entry
	public QData[] _params() {
		return new QData[] { this.returnCode };
	}

	@Main
	public void _main() {
		this.returnCode.clear();			
		// LOVAL positions before the first record, and the read before the loop primes the
		// end-of-file test.
		this.v5fa02Records.setll(RPJProgramSupport.Specials.LOVAL);	
		this.v5fa02Records.read();
		
		while(this.qRPJ.qRunnable() && !this.qRPJ.qEof(this.v5fa02Records).b()) {
			if(this.v5fa02Records.get().f$flg1.eq("1")) {
				this.keyDocType.eval(this.v5fa02Records.get().f$tdoc);
				this.keyDocNumber.eval(this.v5fa02Records.get().f$ndoc);
				
				// Controllo esistenza documento
				this.v5tdocFile.chain(new QBufferedData[] { keyDocType, keyDocNumber });
				
				// The message value is the document type followed by the number, joined as
				// strings. The break that follows means only the first failing record is reported.
				if(this.qRPJ.qError(v5tdocFile).b()) {
					this.dmsModule.£dmsaz.eval("1");
					this.dmsModule.£dmsti.eval("CONF");
					this.dmsModule.£dmstt.eval("XX");
					this.dmsModule.£dmsme.eval("V500005");
					this.dmsModule.£dmsfi.eval("MSGV5");
					this.dmsModule.£dmsva.eval(this.v5tdocFile.get().tçtdoc.s() + (this.v5tdocFile.get().tçndoc.s()));
					this.dmsModule.£dmsg();
					
					this.returnCode.eval("V500005");
					break;
				}									
			}
			
			this.v5fa02Records.read();
		}
		
		// Set whether the loop ended at end of file, on the first error, or because qRunnable
		// turned false.
		this.qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void £inizi() {

	}

	
	public static class DSRN01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;
	}
}
