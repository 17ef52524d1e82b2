package com.telbetix.erp.pgm.X1.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G80;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MU;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Reads the directory at path, then removes each subdirectory (emptied first) and each stream file
 * in it. The entries ".", "..", "tempibm" and "tempxml" are skipped.
 */
@Program(name="X1MU02A")
public class X1MU02A extends RPJProgram{
	
	private static final long serialVersionUID = 1L;
	// System dependences
	// --------------------------------------------------------------------------------
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private RPJDisplaySupport qDSP;

	// --------------------------------------------------------------------------------
	// Called programs
	// --------------------------------------------------------------------------------
	@Inject protected ua3MUB mub;
	@Inject
	private ua3Bua3 bua3;
	@Inject 
	private ua3MU mu;
	@Inject 
	private ua3G80 g80;
	@Inject
	private ua3RITES rites;

	// --------------------------------------------------------------------------------
	// Data definition
	// --------------------------------------------------------------------------------

	@DataDef(length=10, value="X1MU02A   ")
	private QCharacter programName;
	@DataDef(length=10, value="SRC_SYS   ")
	private QCharacter sourceFileName;
	
	@DataDef(dimension=50, length=256)
	private QArray<QCharacter> ifsdir;
	@DataDef(dimension=50, length=256)
	private QArray<QCharacter> ifsfil;
	@DataDef(precision=2, packed=true)
	private QDecimal dirCount;
	@DataDef(precision=2, packed=true)
	private QDecimal fileCount;
	@DataDef(precision=11, packed=true)
	private QDecimal entryCount;
	
	@DataDef(length=10)
	private QCharacter function;
	@DataDef(length=10)
	private QCharacter method;
	@DataDef(length=256)
	private QCharacter path;
	
	// --------------------------------------------------------------------------------
	// MAIN LOGIC
	// --------------------------------------------------------------------------------
	@Main
	public void _main() {
		//INITIALIZATION
				rites.£ritst.eval("MU1");
				rites.£ritel.eval("*");
				rites.£rites();
				if (qRPJ.qIN.get(35).eq(OFF)) {
					mu.mu1$ds.eval(rites.£ritli);

					}
				if (qRPJ.qIN.get(35).eq(ON)) {
					mu.mu1$ds.clear();
					}
				function.eval("GET");
				method.eval("PTH");
				// path comes from MUUT01 with "GET"/"PTH", the same way as in X1MU02.
				qRPJ.qCall("MUUT01", function, method, path);
				clrdb();
				clrifs();	
					//EOJ
				qRPJ.qINLR.eval(ON);
				qSQL.qSetoption("SQLPATH","*LIBL");
				qSQL.qSetoption("Naming","*SYS");
				qSQL.qSetoption("Commit","*NONE");
				qSQL.qSetoption("UsrPrf","*OWNER");
				qSQL.qSetoption("DynUsrPrf","*OWNER");
				qSQL.qSetoption("CloSqlCsr","*ENDACTGRP");				
	}
	// --------------------------------------------------------------------------------
	// Internal subroutines
	// --------------------------------------------------------------------------------
	public void clrdb() {
	}

	public void clrifs() {
		// The lists and counters are reset on every call, so entries always start at element 1.
		ifsdir.clear();
		ifsfil.clear();
		dirCount.clear();
		fileCount.clear();
		entryCount.eval(1);
		// READ *DIR is repeated with the same path until £g8035 comes back on, which ends the
		// listing.
		while (qRPJ.qRunnable()){
			g80.£g80fu.eval("READ");
			g80.£g80me.eval("*DIR");
			g80.£g80ds.£g80ph.eval(path.qTrimr());
			g80.£g80();
			if (g80.£g80ds.£g8035.eq(ON)) {
				break;
			}
			if (!g80.£g80ds.£g80co.eq(".") &&
					!g80.£g80ds.£g80co.eq("..") &&
					!g80.£g80ds.£g80co.eq("tempibm") &&
					!g80.£g80ds.£g80co.eq("tempxml")) {
				// Only "*STMF" entries go to ifsfil; every other type is treated as a directory.
				if (g80.£g80ds.£g80to.eq("*STMF")) {
					if (fileCount.le(49)) {
						fileCount.plus(1);
						ifsfil.get(fileCount).eval(g80.£g80ds.£g80co.qTrim());
					}
				}
				else if (dirCount.le(49)) {
					dirCount.plus(1);
					ifsdir.get(dirCount).eval(g80.£g80ds.£g80co.qTrim());
				}
			}
			entryCount.plus(1);
		}
		
		dirCount.eval(1);
		// Entries are stored without gaps, so the first blank element marks the end of the list.
		// The loop never goes past 50, the arrays' dimension.
		while (qRPJ.qRunnable() && dirCount.le(50) && !ifsdir.get(dirCount).eq(BLANK)) {
			// Each directory is emptied with EMPTYD *ALL before it is deleted with DELETE *DIR.
			g80.£g80fu.eval("EMPTYD");
			g80.£g80me.eval("*ALL");
			g80.£g80ds.£g80ph.eval(path.qTrimr().s()+"/"+ifsdir.get(dirCount).s());
			g80.£g80();
			g80.£g80fu.eval("DELETE");
			g80.£g80me.eval("*DIR");
			g80.£g80ds.£g80ph.eval(path.qTrimr().s()+"/"+ifsdir.get(dirCount).s());
			g80.£g80();
			dirCount.plus(1);
		}
		
		dirCount.eval(1);
		// dirCount is reused here as the index into ifsfil.
		while (qRPJ.qRunnable() && dirCount.le(50) && !ifsfil.get(dirCount).eq(BLANK)) {
			g80.£g80fu.eval("DELETE");
			g80.£g80me.eval("*STMF");
			g80.£g80ds.£g80ph.eval(path.qTrimr().s()+"/"+ifsfil.get(dirCount).s());
			g80.£g80();
			dirCount.plus(1);
		}

		// A final "LR" call with a blank method and blank path follows all the deletes.
		g80.£g80fu.eval("LR");
		g80.£g80me.eval(BLANK);
		g80.£g80ds.£g80ph.eval(BLANK);
		g80.£g80();
	}

	//INIZIALIZZAZIONE
	public void £inizi() {

		}

	}
	//END PROGRAM
