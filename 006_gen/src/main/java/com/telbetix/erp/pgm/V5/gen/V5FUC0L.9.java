package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC4L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC5L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCCL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCDL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCHL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCBL;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Reads records by partial or full key from thirteen document files. Every file is declared
 * userOpen, so none is opened automatically, and the file chosen by the indicators must be open
 * before redfil reads it.
 */
@Program(name = "V5FUC0L")
public class V5FUC0L extends RPJProgram {
	
	/**
	 * Supplies the indicator array qIN. redfil takes its file selector and key-length indicators
	 * from it and hands indicator 50 to the reads.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/* FILE */
	@FileDef(userOpen = true, info = "dsrn00")
	protected transient QKSDataSet<V5RDOC0L> v5rdoc0;
	@FileDef(userOpen = true, info = "dsrn01")
	protected transient QKSDataSet<V5RDOC2L> v5rdoc2;
	@FileDef(userOpen = true, info = "dsrn02")
	protected transient QKSDataSet<V5RDOC4L> v5rdoc4;
	@FileDef(userOpen = true, info = "dsrn06")
	protected transient QKSDataSet<V5RDOC5L> v5rdoc5;
	@FileDef(userOpen = true, info = "dsrn04")
	protected transient QKSDataSet<V5RDOC6L> v5rdoc6;
	@FileDef(userOpen = true, info = "dsrn05")
	protected transient QKSDataSet<V5RDOC9L> v5rdoc9;
	@FileDef(userOpen = true, info = "dsrn09")
	protected transient QKSDataSet<V5RDOCCL> v5rdocc;
	@FileDef(userOpen = true, info = "dsrn10")
	protected transient QKSDataSet<V5RDOCDL> v5rdocd;
	@FileDef(userOpen = true, info = "dsrn11")
	protected transient QKSDataSet<V5RDOCHL> v5rdoch;
	@FileDef(userOpen = true, info = "dsrn03")
	protected transient QKSDataSet<V5TDOC2L> v5tdoc2;
	@FileDef(userOpen = true, info = "dsrn07")
	protected transient QKSDataSet<V5TDOC8L> v5tdoc8;
	@FileDef(userOpen = true, info = "dsrn08")
	protected transient QKSDataSet<V5TDOC9L> v5tdoc9;
	@FileDef(userOpen = true, info = "dsrn12")
	protected transient QKSDataSet<V5TDOCBL> v5tdocb;

	/* DATA */
	@DataDef(length = 3)
	private QCharacter kctdoc;
	@DataDef(length = 10)
	private QCharacter kcndoc;
	/**
	 * Packed decimal with 4 digits: 4 digits plus the sign make 5 half-bytes, stored in 3 bytes.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal kcnrig;
	@DataDef(length = 12)
	private QCharacter kctpog;
	@DataDef(length = 15)
	private QCharacter kccdog;
	@DataDef(length = 3)
	private QCharacter kccdmg;
	@DataDef(length = 1)
	private QCharacter kclive;
	@DataDef(length = 10)
	private QCharacter kccomm;
	@DataDef(length = 3)
	private QCharacter kctmat;
	@DataDef(length = 15)
	private QCharacter kcnmat;
	@DataDef(length = 15)
	private QCharacter kccdcl;
	@DataDef(length = 3)
	private QCharacter kctccl;
	/**
	 * Packed decimal with 8 digits: 8 digits plus the sign make 9 half-bytes, stored in 5 bytes.
	 * kcdfat below has the same layout.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal kcdtcc;
	@DataDef(length = 15)
	private QCharacter kccdvg;
	@DataDef(length = 30)
	private QCharacter kcoraq;
	@DataDef(length = 3)
	private QCharacter kctcdf;
	@DataDef(length = 15)
	private QCharacter kccodf;
	@DataDef(precision = 8, packed = true)
	private QDecimal kcdfat;
	@DataDef(length = 15)
	private QCharacter kcnfat;

		//--------------------------------------------------------------
		// Lettura per chiave sul file scelto dagli indicatori; 
		// gli indicatori 30-34 fissano quante parti di chiave usare,
		// l'indicatore 50 riceve la fine file
		//--------------------------------------------------------------

	public void redfil() {
		
		// Only the first of indicators 1-9, 11, 12, 13 and 16 found on selects a file. If none is
		// on, no read is made and indicator 50 is left as it was.
		if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) 
		{
			// These ifs are separate, not chained, so exactly one read runs only when the key
			// indicators form a ladder: 32 on only together with 31, 33 only with 32, and so on.
			// The same rule holds for 30-34 in every block below except the file selected by 13.
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON)) {
				// The order of the key array must follow the file's key order, and kctdoc is
				// always the first part. Indicator 50 is passed to every read as its end flag, so
				// after redfil it holds the outcome of the single read made.
				v5rdoc0.reade(new QBufferedData[] { kctdoc, kcndoc, kcnrig }, 
						qRPJ.qIN.get(50));
				}
		
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)) {
				v5rdoc0.reade(new QBufferedData[] { kctdoc, kcndoc }, 
						qRPJ.qIN.get(50));
				}
		
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)) {
				v5rdoc0.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
		
		else if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc2.reade(new QBufferedData[] { kctdoc, kcndoc, kctpog, kccdog }, 
						qRPJ.qIN.get(50));
				}
				
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc2.reade(new QBufferedData[] { kctdoc, kcndoc, kctpog }, 
						qRPJ.qIN.get(50));
				}			
				
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc2.reade(new QBufferedData[] { kctdoc, kcndoc }, 
						qRPJ.qIN.get(50));
				}			
				
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc2.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
				
		else if (qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(34).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc4.reade(new QBufferedData[] { kctdoc, kclive, kccdmg, kctpog, kccdog }, 
						qRPJ.qIN.get(50));
				}
				
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(34).eq(RPJProgramSupport.Specials.OFF)){
				// The trailing comma adds no element: this key still has four parts. The same
				// holds for every other key list here that ends in a comma.
				v5rdoc4.reade(new QBufferedData[] { kctdoc, kclive, kccdmg, kctpog, }, 
						qRPJ.qIN.get(50));
				}			
				
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc4.reade(new QBufferedData[] { kctdoc, kclive, kccdmg, }, 
						qRPJ.qIN.get(50));
				}			
				
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc4.reade(new QBufferedData[] { kctdoc, kclive, }, 
						qRPJ.qIN.get(50));
				}		
				
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc4.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
				
		else if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc2.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, kclive, kcndoc }, 
						qRPJ.qIN.get(50));
				}
			
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF)){
				v5tdoc2.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, kclive, }, 
						qRPJ.qIN.get(50));
				}			
					
			// Indicator 31 adds kctccl and kccdcl together, so this file is never read with a
			// two-part key.
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5tdoc2.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, }, 
						qRPJ.qIN.get(50));
				}		
							
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5tdoc2.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
				
		else if (qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.ON)) 
		{
			// Indicator 30 sits above 34 here and gives the full seven-part key. Indicator 31
			// alone adds both kctccl and kccdcl, so the key lengths are 7, 6, 5, 4, 3 or 1 parts,
			// never 2.
			if (qRPJ.qIN.get(30).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc6.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, 
						kclive, kccdmg, kctpog, kccdog }, 
						qRPJ.qIN.get(50));
				}
				
			if (qRPJ.qIN.get(34).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(30).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc6.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, kclive,
						kccdmg, kctpog, }, 
						qRPJ.qIN.get(50));
				}			
					
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(34).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc6.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, 
						kclive, kccdmg }, 
						qRPJ.qIN.get(50));
				}			
							
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc6.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, kclive }, 
						qRPJ.qIN.get(50));
				}				
					
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){				
				v5rdoc6.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, }, 
						qRPJ.qIN.get(50));
				}
					
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
			v5rdoc6.reade(kctdoc, qRPJ.qIN.get(50));
			}		
		}
				
		else if (qRPJ.qIN.get(6).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc9.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, kclive, kccdmg }, 
						qRPJ.qIN.get(50));
				}
			
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc9.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, kclive  }, 
						qRPJ.qIN.get(50));
				}			
					
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc9.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl }, 
						qRPJ.qIN.get(50));
				}		
						
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc9.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
				
		else if (qRPJ.qIN.get(7).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc5.reade(new QBufferedData[] { kctdoc, kclive, kcdtcc }, 
						qRPJ.qIN.get(50));
				}
					
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc5.reade(new QBufferedData[] { kctdoc, kclive }, 
						qRPJ.qIN.get(50));
				}			
						
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc5.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
				
		else if (qRPJ.qIN.get(8).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc8.reade(new QBufferedData[] { kctdoc,kccdvg,kcndoc }, 
						qRPJ.qIN.get(50));
				}
				
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF)){
				v5tdoc8.reade(new QBufferedData[] { kctdoc, kccdvg }, 
						qRPJ.qIN.get(50));
				}			
					
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5tdoc8.reade(kctdoc, qRPJ.qIN.get(50));
				}	
					
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5tdoc8.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}		
				
		else if (qRPJ.qIN.get(9).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc9.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, kcoraq }, 
						qRPJ.qIN.get(50));
				}
					
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5tdoc9.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl}, 
						qRPJ.qIN.get(50));
				}		
							
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5tdoc9.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
				
		else if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(34).eq(RPJProgramSupport.Specials.ON)) {
				v5rdocc.reade(new QBufferedData[] { kctdoc, kclive, kccomm, kctpog, kccdog }, 
						qRPJ.qIN.get(50));
				}
					
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(34).eq(RPJProgramSupport.Specials.OFF)){
				v5rdocc.reade(new QBufferedData[] { kctdoc, kclive, kccomm, kctpog  }, 
						qRPJ.qIN.get(50));
				}			
						
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF)){
				v5rdocc.reade(new QBufferedData[] { kctdoc, kclive, kccomm  }, 
						qRPJ.qIN.get(50));
				}			
						
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5rdocc.reade(new QBufferedData[] { kctdoc, kclive }, 
						qRPJ.qIN.get(50));
				}			
							
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5rdocc.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
						
		else if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) 
		{
			// As in the block for indicator 5, 30 tops the ladder. Indicator 34 adds kctccl and
			// kccdcl together, so the key lengths are 7, 6, 4, 3, 2 or 1 parts.
			if (qRPJ.qIN.get(30).eq(RPJProgramSupport.Specials.ON)) {
				v5rdocd.reade(new QBufferedData[] { kctdoc, kccdmg, kctpog, kccdog, kctccl,kccdcl,kcdtcc }, 
						qRPJ.qIN.get(50));
				}
					
			if (qRPJ.qIN.get(34).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(30).eq(RPJProgramSupport.Specials.OFF)){
				v5rdocd.reade(new QBufferedData[] { kctdoc, kccdmg, kctpog, kccdog, kctccl,kccdcl }, 
						qRPJ.qIN.get(50));
				}	
						
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(34).eq(RPJProgramSupport.Specials.OFF)){
				v5rdocd.reade(new QBufferedData[] { kctdoc, kccdmg, kctpog, kccdog }, 
						qRPJ.qIN.get(50));
				}		
					
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF)){
				v5rdocd.reade(new QBufferedData[] { kctdoc, kccdmg, kctpog }, 
						qRPJ.qIN.get(50));
				}			
						
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5rdocd.reade(new QBufferedData[] { kctdoc, kccdmg }, 
						qRPJ.qIN.get(50));
				}			
							
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5rdocd.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}	
						
		else if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) 
		{
			// An else-if chain decides here, so the highest indicator that is on wins and the
			// lower ones need not be set; 33 alone already gives the four-part key.
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoch.reade(new QBufferedData[] { kctdoc, kctmat, kcnmat, kcndoc }, 
						qRPJ.qIN.get(50));
				}
					
			else if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON)){
				v5rdoch.reade(new QBufferedData[] { kctdoc, kctmat, kcnmat }, 
						qRPJ.qIN.get(50));
				}
				
			else if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON)){
				v5rdoch.reade(new QBufferedData[] {kctdoc,kctmat,}, 
						qRPJ.qIN.get(50));
				}
				
			else{
				v5rdoch.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
					
		else if (qRPJ.qIN.get(16).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON)) {
				v5tdocb.reade(new QBufferedData[] { kctdoc, kctcdf, kccodf, kcdfat, kcnfat }, 
						qRPJ.qIN.get(50));
				}
				
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF)){
				v5tdocb.reade(new QBufferedData[] { kctdoc, kctcdf, kccodf, kcdfat }, 
						qRPJ.qIN.get(50));
				}			
				
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5tdocb.reade(new QBufferedData[] { kctdoc, kctcdf, kccodf }, 
						qRPJ.qIN.get(50));
				}			
							
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5tdocb.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
					
	}		
}
