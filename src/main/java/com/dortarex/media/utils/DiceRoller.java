/*
 * Rolls a six-sided die without repeating a face, so starting from an empty history every six
 * consecutive rolls are a permutation of 1 to 6.
 */
package com.dortarex.media.utils;

import java.util.ArrayList;
import java.util.Random;

/**
 * 骰子项目
 */
public class DiceRoller {
    public ArrayList<Integer> history = new ArrayList<>();
    public Random random = new Random();

    // 掷骰子，六个点数都出现过之前不会重复
    public int roll() {

        // A full history means all six faces appeared, so it resets to start the next cycle.
        if (history.size() == 6) {
            history.clear();
        }

        // 生成一个新的骰子数
        int newDice;
        do {
            newDice = random.nextInt(6) + 1;
        } while (history.contains(newDice));

        // 记录已出现的点数
        history.add(newDice);

        return newDice;
    }
}
