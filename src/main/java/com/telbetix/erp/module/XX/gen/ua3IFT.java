package com.telbetix.erp.module.XX.gen;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC4L;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £IFT: an invoice, from the documents that it invoices (V5TDOC0F). With no function it reads the
 * invoice of document type £ifttf and number £iftnf; function CAL, method COR finds the invoice of
 * the accounting registration in £iftds (number £iftnu, date £iftda) and gives its type and number.
 * £iftds gives back the invoice's date, number, order, customer type and code; £iftde the
 * document's description. No invoice: 35 on.
 */
public class ua3IFT {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "V5TDOC4L")
	private QKSDataSet<V5TDOC4L> invoices;

	private QIndicator missing;

	public static class IFTDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £iftaz;
		@DataDef(length = 10)
		public QCharacter £iftrg;
		@DataDef(precision = 8)
		public QDecimal £iftda;
		@DataDef(length = 15)
		public QCharacter £iftnu;
		@DataDef(length = 50)
		public QCharacter £iftco;
		@DataDef(length = 3)
		public QCharacter £iftte;
		@DataDef(length = 15)
		public QCharacter £iftce;
	}

	public IFTDS £iftds;
	@DataDef(length = 10)
	public QCharacter £iftfu;
	@DataDef(length = 10)
	public QCharacter £iftme;
	@DataDef(length = 3)
	public QCharacter £ifttf;
	@DataDef(length = 15)
	public QCharacter £iftnf;
	@DataDef(length = 30)
	public QCharacter £iftde;

	public void £ift() {
		boolean found = true;
		if (£iftfu.eq("CAL") && £iftme.eq("COR")) {
			String type = registration();
			found = type != null;
			if (found) {
				£ifttf.eval(type);
				£iftnf.eval(£iftds.£iftnu);
			}
		}
		if (found) {
			QCharacter[] key = { £ifttf, £iftnf };
			invoices.setll(key);
			invoices.reade(key, missing);
			found = !missing.b();
		}
		if (found) {
			V5TDOC0F d = invoices.get();
			£iftds.£iftda.eval(d.tçdfat);
			£iftds.£iftnu.eval(d.tçnfat);
			£iftds.£iftco.eval(d.tçcord);
			£iftds.£iftte.eval(d.tçtccl);
			£iftds.£iftce.eval(d.tçcdcl);
			£iftde.eval(d.tçdedo);
		} else {
			£iftds.£iftco.clear();
			£iftde.clear();
		}
		qRPJ.qIN.get(35).eval(!found);
	}

	/** The document type of the invoice of the registration's number and date, null when there is none. */
	private String registration() {
		QDatabase.ensureTable("V5TDOC0F");
		String sql = "SELECT t§tdoc FROM `" + QDatabase.table(V5TDOC0F.class) + "` WHERE t§nfat = ? AND t§dfat = ? ORDER BY t§tdoc";
		try (PreparedStatement s = QDatabase.connection().prepareStatement(sql)) {
			s.setString(1, £iftds.£iftnu.s());
			s.setBigDecimal(2, BigDecimal.valueOf(£iftds.£iftda.l()));
			try (ResultSet rs = s.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage() + ": " + sql, e);
		}
	}
}
