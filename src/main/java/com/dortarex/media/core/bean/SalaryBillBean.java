package com.dortarex.media.core.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * An anchor's monthly salary bill: base, additional and deducted salary with the targets behind
 * them.
 */
@Data
public class SalaryBillBean implements Serializable {

    private String baseSalary;
    private String specialSalary;
    private String specialSalaryDesc;
    private String deductSalary;
    private String income_diamonds;
    private String balance_diamonds;
    private Integer liveDays;
    private Integer liveMinutes;
    private Integer liveGameMinutes;
    private Integer anchorMonthtaskDays;
    private Integer anchorMmonthtaskMins;

    /**
     * 1 = reached.
     */
    private Integer anchorDaysTarget;

    /**
     * 1 = reached.
     */
    private Integer anchorMinsTarget;

    /**
     * 1 = reached.
     */
    private Integer gameMinsTarget;
    private String salaryBaseIncome;
    private String salaryBaseIncomeLevel;
    private String salaryBaseIncomeNext;
    private String salaryBaseIncomeLevelNext;
    private String salary_balance_income;
    private String salary_balance_income_level;
    private String salary_balance_income_next;
    private String salary_balance_income_level_next;
    private List<deductListDTO> deductList;

    /**
     * A deduction row: whether days, live minutes and game minutes were reached (1) and the
     * deduction.
     */
    @Data
    public static class deductListDTO implements Serializable {

        private Integer days;
        private Integer timeMins;
        private Integer gameTimeMins;
        private String deductVar;
        private Integer status;
    }
}
